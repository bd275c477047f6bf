/*
 * Password complexity rules: at least 8 characters, a lower-case and an upper-case letter, a digit
 * and a special character. Every broken rule is named in one message, separated by commas, which
 * ApiExceptionHandler splits into a list.
 */
package pl.ralredor.moduls.validators;

import java.util.Map;
import java.util.stream.Collectors;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

public class PasswordComplexityValidator implements ConstraintValidator<ValidPasswordComplexity, String> {

    private static final Map<String, String> RULES = Map.of(
            ".{8,}", "Hasło musi mieć co najmniej 8 znaków",
            ".*\\p{Ll}.*", "Hasło musi zawierać małą literę",
            ".*\\p{Lu}.*", "Hasło musi zawierać wielką literę",
            ".*\\d.*", "Hasło musi zawierać cyfrę",
            ".*[^\\p{L}\\d].*", "Hasło musi zawierać znak specjalny");

    @Override
    public boolean isValid(final String password, final ConstraintValidatorContext context) {
        if (password == null) {
            return true;
        }
        String errors = RULES.entrySet().stream()
                .filter(rule -> !password.matches(rule.getKey()))
                .map(Map.Entry::getValue)
                .sorted()
                .collect(Collectors.joining(","));
        if (errors.isEmpty()) {
            return true;
        }
        context.disableDefaultConstraintViolation();
        context.buildConstraintViolationWithTemplate(errors).addConstraintViolation();
        return false;
    }
}
