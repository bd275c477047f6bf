/*
 * Unchecked exception holding a message and, optionally, the wrapped cause, so the original stack
 * trace is kept.
 */
package pl.ralredor.moduls.exceptions;

public class HisDataConversionException extends RuntimeException {
  public HisDataConversionException(String message) {
    super(message);
  }

  public HisDataConversionException(String message, Throwable cause) {
    super(message, cause);
  }
}
