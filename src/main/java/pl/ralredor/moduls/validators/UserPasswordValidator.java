/*
 * Rejects a password DTO whose password and confirmation differ by throwing
 * UserPasswordValidationException with a fixed message; returning normally means they matched.
 */
package pl.ralredor.moduls.validators;

import org.springframework.stereotype.Service;

import pl.ralredor.moduls.exceptions.UserPasswordValidationException;
import pl.ralredor.moduls.users.dto.UserPasswordDto;

@Service
public class UserPasswordValidator {

    public static final String PASSWORDS_NOT_EQUAL_MESSAGE = "Hasła nie są jednakowe";

    public void validatePasswordsEqual(final UserPasswordDto userPasswordDto) {
        // The comparison is exact and case-sensitive.
        if (!userPasswordDto.getPassword().equals(userPasswordDto.getPasswordConfirmation())) {
            throw new UserPasswordValidationException(PASSWORDS_NOT_EQUAL_MESSAGE);
        }
    }
}
