/*
 * Manages user accounts and their per-feature permissions, and acts as the Spring Security user
 * source. Login finds an ACTIVE user by username and turns its feature permissions into
 * authorities through AuthorityService. Any supplied plain password is encoded with the injected
 * PasswordEncoder before it reaches the entity. Own-password changes apply to the user that
 * AuthService reports as current. Updates inside the @Transactional methods change loaded entities
 * without a save call, so JPA writes them when the transaction commits.
 */
package pl.ralredor.moduls.users.services;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.persistence.EntityNotFoundException;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.security.core.userdetails.UserDetails;
import org.springframework.security.core.userdetails.UserDetailsService;
import org.springframework.security.core.userdetails.UsernameNotFoundException;
import org.springframework.security.crypto.password.PasswordEncoder;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import pl.ralredor.moduls.model.FeaturePermission;
import pl.ralredor.moduls.model.FeaturePermissionRepository;
import pl.ralredor.moduls.model.User;
import pl.ralredor.moduls.model.UserRepository;
import pl.ralredor.moduls.users.converters.FeaturePermissionConverter;
import pl.ralredor.moduls.users.converters.UserConverter;
import pl.ralredor.moduls.users.dto.FeaturePermissionDto;
import pl.ralredor.moduls.users.dto.UserDto;
import pl.ralredor.moduls.users.dto.UserPasswordDto;
import pl.ralredor.moduls.users.enums.FeatureType;
import pl.ralredor.moduls.users.enums.PermissionType;
import pl.ralredor.moduls.users.enums.UserStatus;
import pl.ralredor.moduls.validators.UserPasswordValidator;

@Service
@RequiredArgsConstructor
@Slf4j
public class UserService implements UserDetailsService {
    private final UserRepository userRepository;
    private final UserConverter userConverter;
    private final FeaturePermissionConverter featurePermissionConverter;
    private final AuthorityService authorityService;
    private final AuthService authService;
    private final UserPasswordValidator userPasswordValidator;
    private final FeaturePermissionRepository featurePermissionRepository;
    private final PasswordEncoder passwordEncoder;

    @Override
    @Transactional
    public UserDetails loadUserByUsername(final String username) throws UsernameNotFoundException {
        // An unknown or INACTIVE user throws EntityNotFoundException from findByUsername, not
        // UsernameNotFoundException.
        User user = this.findByUsername(username);
        String[] authorities = authorityService.mapUserAuthoritiesBasedOnFeaturePermissions(user.getFeaturePermissions());
        // Spring's User is fully qualified to avoid a clash with the model User, and it gets the
        // stored, already encoded password.
        return org.springframework.security.core.userdetails.User.withUsername(username).password(user.getPassword()).authorities(authorities).build();
    }

    public List<UserDto> getUsers() {
        // Returns every user, INACTIVE ones included, unlike findByUsername.
        return userRepository.findAll().stream().map(userConverter::toDto).collect(Collectors.toList());
    }

    public UserDto getUser(String uuid) {
        // No status filter here, so INACTIVE users are returned too.
        return userRepository.findByUuid(uuid)
                .map(userConverter::toDto)
                .orElseThrow(() -> new EntityNotFoundException(String.format("User with uuid: %s not found", uuid)));
    }

    @Transactional
    public UserDto createUser(UserDto userDto) {
        User user = userConverter.fromDto(userDto);
        // Status is forced to ACTIVE whatever the DTO holds.
        user.setStatus(UserStatus.ACTIVE);
        user.setPassword(passwordEncoder.encode(user.getPassword()));
        User createdUser = userRepository.save(user);
        log.info("Dodanie nowego użytkownika UUID - {}", createdUser.getUuid());
        return userConverter.toDto(createdUser);
    }

    @Transactional
    public void updateUser(UserDto userDto) {
        // A match needs both the uuid and the stored username to equal the DTO's. The same uuid
        // with another username throws the same not-found error, so this method never changes a
        // username.
        userRepository.findByUuid(userDto.getUuid())
                .filter(user -> user.getUsername().equals(userDto.getUsername()))
                .ifPresentOrElse(user -> updateUserEntity(userDto, user),
                        () -> {
                            throw new EntityNotFoundException(String.format("User with uuid: %s not found", userDto.getUuid()));
                        });
        // Reached only on success, because a miss throws before this line.
        log.info("Modyfikacja użytkownika UUID - {}", userDto.getUuid());
    }

    /**
     * Unlike findByUsername, this does not filter on status.
     */
    private User findByUUID(String uuid) {
        return userRepository.findByUuid(uuid)
                .orElseThrow(() -> new EntityNotFoundException(String.format("User with uuid %s does not exist", uuid)));
    }

    @Transactional
    public void changeUserFeaturePermissions(String uuid, Set<FeaturePermissionDto> featurePermissions) {
        User user = findByUUID(uuid);
        Set<FeaturePermission> newFeaturePermissions = featurePermissions.stream()
                .map(featurePermissionConverter::fromFeaturePermissionDto)
                .collect(Collectors.toSet());
        // The user's permissions become exactly the given set. Any feature left out of the set
        // loses its permission.
        editUserFeaturePermissions(user, newFeaturePermissions);
        log.info("Zmiana uprawnień użytkownika UUID - {}", uuid);
    }

    @Transactional
    public List<FeaturePermissionDto> getUserFeaturePermissions(String uuid) {
        return findByUUID(uuid).getFeaturePermissions().stream()
                .map(featurePermissionConverter::fromFeaturePermission)
                .collect(Collectors.toList());
    }

    @Transactional
    public void changeUserPassword(UserPasswordDto userPasswordDto) {
        // Runs first, so mismatched passwords fail before any lookup or change.
        userPasswordValidator.validatePasswordsEqual(userPasswordDto);
        // The current user must be ACTIVE, or EntityNotFoundException is thrown.
        User currentUser = findByUsername(authService.getCurrentUser().getUsername());
        currentUser.setPassword(passwordEncoder.encode(userPasswordDto.getPassword()));
        log.info("Zmiana własnego hasła");
    }

    /**
     * Copies the editable fields onto the managed entity. Username and uuid are left alone.
     */
    private void updateUserEntity(UserDto userDto, User user) {
        user.setEmail(userDto.getEmail());
        user.setFirstName(userDto.getFirstName());
        user.setLastName(userDto.getLastName());
        // A null password keeps the stored hash.
        if(userDto.getPassword() != null) {
            user.setPassword(passwordEncoder.encode(userDto.getPassword()));
        }
        // Status is copied as given, so an update can deactivate a user.
        user.setStatus(userDto.getStatus());
    }

    public User findByUsername(String username) {
        // An INACTIVE user is treated as missing, with the same exception as an unknown username.
        return userRepository.findByUsername(username)
                .filter(user -> UserStatus.ACTIVE.equals(user.getStatus()))
                .orElseThrow(() -> new EntityNotFoundException(String.format("User with username: %s not found", username)));
    }

    /**
     * Syncs the persisted permissions with the new set. For user {USERS FULL, LOGS READ} and new
     * {USERS READ, QUERIES FULL}, USERS is updated to READ, QUERIES is added and linked to the
     * user, and LOGS is removed and deleted.
     */
    private void editUserFeaturePermissions(User user, Set<FeaturePermission> newFeaturePermissions) {
        // Collectors.toMap throws IllegalStateException if two entries in the set share a feature.
        Map<FeatureType, PermissionType> featureToPermissionMap = newFeaturePermissions.stream()
                .collect(Collectors.toMap(FeaturePermission::getFeature, FeaturePermission::getPermission));
        featureToPermissionMap.forEach((featureType, permissionType) ->
                user.getFeaturePermissions().stream()
                        .filter(fp -> fp.getFeature() == featureType)
                        .findAny()
                        .ifPresentOrElse(fp -> fp.setPermission(permissionType),
                                () -> user.getFeaturePermissions().add(FeaturePermission.builder()
                                        .feature(featureType)
                                        .permission(permissionType)
                                        .user(user)
                                        .build())
                        )
        );
        // Collected into a list first so the collection is not changed while it is being streamed.
        // Entries just added have features in the map, so they are never removed.
        List<FeaturePermission> removed = user.getFeaturePermissions().stream()
                .filter(fp -> !featureToPermissionMap.containsKey(fp.getFeature()))
                .collect(Collectors.toList());
        user.getFeaturePermissions().removeAll(removed);
        // Removed entries are deleted through the repository as well as dropped from the
        // collection.
        featurePermissionRepository.deleteAll(removed);
    }
}
