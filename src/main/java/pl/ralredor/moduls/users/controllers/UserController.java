/*
 * Exposes user management over REST under api/users, with each handler delegating to UserService
 * and answering with 200. Reads require the USERS_READ authority and changes require USERS_FULL,
 * enforced by @PreAuthorize before the handler runs. Handlers that take a BindingResult receive
 * validation errors instead of Spring rejecting the request. They turn the first field error into
 * a PasswordComplexityValidationException.
 */
package pl.ralredor.moduls.users.controllers;

import java.util.List;

import javax.validation.Valid;
import javax.validation.groups.Default;

import lombok.AllArgsConstructor;

import org.springframework.http.ResponseEntity;
import org.springframework.security.access.prepost.PreAuthorize;
import org.springframework.validation.BindingResult;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import pl.ralredor.moduls.exceptions.dto.PasswordComplexityValidationException;
import pl.ralredor.moduls.users.dto.EditUserFeaturePermissionsDto;
import pl.ralredor.moduls.users.dto.FeaturePermissionDto;
import pl.ralredor.moduls.users.dto.UserDto;
import pl.ralredor.moduls.users.dto.UserPasswordDto;
import pl.ralredor.moduls.users.services.UserService;

@RestController
@RequestMapping("api/users")
@AllArgsConstructor
public class UserController {
    private final UserService userService;

    @PreAuthorize("hasAuthority('USERS_READ')")
    @GetMapping
    public ResponseEntity<List<UserDto>> getUsers() {
        final List<UserDto> users = userService.getUsers();

        return ResponseEntity.ok(users);
    }

    @PreAuthorize("hasAuthority('USERS_READ')")
    @GetMapping("/{uuid}")
    public ResponseEntity<UserDto> getUser(@PathVariable String uuid) {
        return ResponseEntity.ok(userService.getUser(uuid));
    }

    @PreAuthorize("hasAuthority('USERS_FULL')")
    @PostMapping
    public ResponseEntity<?> createUser(@Validated({UserDto.Create.class, Default.class}) @RequestBody UserDto user,
                                        BindingResult result) {
        // Because BindingResult is declared right after the body, Spring stores failures here
        // rather than throwing. Only the first field error's message is passed on.
        if (result.hasErrors()) {
            throw new PasswordComplexityValidationException(result.getFieldError().getDefaultMessage());
        }

        final var createdUser = userService.createUser(user);

        // Returns the user produced by the service as the body, whereas update and password change
        // answer with an empty body.
        return ResponseEntity.ok().body(createdUser);
    }

    @PreAuthorize("hasAuthority('USERS_FULL')")
    @PutMapping
    public ResponseEntity<?> updateUser(@Valid @RequestBody UserDto user, BindingResult result) {
        if (result.hasErrors()) {
            throw new PasswordComplexityValidationException(result.getFieldError().getDefaultMessage());
        }

        userService.updateUser(user);

        return ResponseEntity.ok().build();
    }

    @PostMapping("/changePassword")
    public ResponseEntity<?> changeUserPassword(@Valid @RequestBody UserPasswordDto userPasswordDto,
                                                BindingResult result) {
        if (result.hasErrors()) {
            throw new PasswordComplexityValidationException(result.getFieldError().getDefaultMessage());
        }

        userService.changeUserPassword(userPasswordDto);

        return ResponseEntity.ok().build();
    }

    @PreAuthorize("hasAuthority('USERS_FULL')")
    @PutMapping("{uuid}/featurePermissions")
    public ResponseEntity<?> changeUserPermissions(@PathVariable String uuid,
                                                   @Valid @RequestBody EditUserFeaturePermissionsDto editUserFeaturePermissionsDto) {
        userService.changeUserFeaturePermissions(uuid, editUserFeaturePermissionsDto.getFeaturePermissions());

        return ResponseEntity.ok().build();
    }

    @PreAuthorize("hasAuthority('USERS_READ')")
    @GetMapping("{uuid}/featurePermissions")
    public ResponseEntity<List<FeaturePermissionDto>> getFeaturePermissions(@PathVariable String uuid) {
        return ResponseEntity.ok(userService.getUserFeaturePermissions(uuid));
    }
}
