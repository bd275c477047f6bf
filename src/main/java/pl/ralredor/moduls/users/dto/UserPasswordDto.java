/*
 * Carries a new password and its confirmation from JSON. The password must be non-blank and pass
 * the complexity check, while password_confirmation only has to be non-blank.
 */
package pl.ralredor.moduls.users.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.constraints.NotBlank;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import pl.ralredor.moduls.validators.ValidPasswordComplexity;

@Builder
@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
public class UserPasswordDto {
    @NotBlank
    @ValidPasswordComplexity
    private String password;

    @JsonProperty("password_confirmation")
    @NotBlank
    private String passwordConfirmation;
}
