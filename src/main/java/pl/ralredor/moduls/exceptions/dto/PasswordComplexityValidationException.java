/*
 * Unchecked exception that carries only a caller-supplied message, so callers need not declare it.
 */
package pl.ralredor.moduls.exceptions.dto;

/**
 * Thrown when password does not meet complexity requirements.
 */
public class PasswordComplexityValidationException extends RuntimeException {
    public PasswordComplexityValidationException(String message) {
        super(message);
    }
}
