/*
 * Unchecked, message-only exception; no handler in ApiExceptionHandler is declared for it.
 */
package pl.ralredor.moduls.exceptions;

public class ScheduleCronFormatterException extends RuntimeException {
  public ScheduleCronFormatterException(final String message) {
    super(message);
  }
}
