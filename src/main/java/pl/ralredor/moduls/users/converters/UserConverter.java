/*
 * Converts users between the model type and the DTO. toDto leaves the password out; fromDto
 * copies it as given, for the service to encode.
 */
package pl.ralredor.moduls.users.converters;

import org.springframework.stereotype.Component;

import pl.ralredor.moduls.model.User;
import pl.ralredor.moduls.users.dto.UserDto;

@Component
public class UserConverter {
    public UserDto toDto(User user) {
        return UserDto.builder()
                .uuid(user.getUuid())
                .username(user.getUsername())
                .email(user.getEmail())
                .firstName(user.getFirstName())
                .lastName(user.getLastName())
                .status(user.getStatus())
                .build();
    }

    public User fromDto(UserDto userDto) {
        return User.builder()
                .username(userDto.getUsername())
                .password(userDto.getPassword())
                .email(userDto.getEmail())
                .firstName(userDto.getFirstName())
                .lastName(userDto.getLastName())
                .status(userDto.getStatus())
                .build();
    }
}
