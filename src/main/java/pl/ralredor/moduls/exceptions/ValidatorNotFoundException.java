/*
 * Unchecked, message-only exception; no handler in ApiExceptionHandler is declared for it.
 */
package pl.ralredor.moduls.exceptions;

public class ValidatorNotFoundException extends RuntimeException {
  public ValidatorNotFoundException(String message) {
    super(message);
  }
}
