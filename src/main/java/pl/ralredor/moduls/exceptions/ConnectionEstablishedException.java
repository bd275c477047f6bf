/*
 * Unchecked, message-only exception for a failed database connection; ApiExceptionHandler answers
 * it with 500.
 */
package pl.ralredor.moduls.exceptions;

public class ConnectionEstablishedException extends RuntimeException {
  public ConnectionEstablishedException(String message) {
    super(message);
  }
}
