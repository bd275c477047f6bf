/*
 * Unchecked, message-only exception that ApiExceptionHandler answers with 400 and a problem body.
 */
package pl.ralredor.moduls.exceptions;

public class UserPasswordValidationException extends RuntimeException {
  public UserPasswordValidationException(final String message) {
    super(message);
  }
}
