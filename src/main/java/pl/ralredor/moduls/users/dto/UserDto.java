/*
 * A user as read and written over REST. The password is required only when a user is created
 * (group Create) and must then meet the complexity rules; it is never sent back.
 */
package pl.ralredor.moduls.users.dto;

import javax.validation.constraints.NotBlank;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import pl.ralredor.moduls.users.enums.UserStatus;
import pl.ralredor.moduls.validators.ValidPasswordComplexity;

@Getter
@Setter
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class UserDto {

    public interface Create {
    }

    private String uuid;

    @NotBlank
    private String username;

    @NotBlank(groups = Create.class)
    @ValidPasswordComplexity
    @JsonProperty(access = JsonProperty.Access.WRITE_ONLY)
    private String password;

    private String email;

    @JsonProperty("first_name")
    private String firstName;

    @JsonProperty("last_name")
    private String lastName;

    private UserStatus status;
}
