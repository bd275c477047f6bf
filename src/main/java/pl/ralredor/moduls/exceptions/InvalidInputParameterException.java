/*
 * Unchecked base for input errors; ApiExceptionHandler answers it with 400 and a problem body.
 */
package pl.ralredor.moduls.exceptions;

public class InvalidInputParameterException extends RuntimeException {
  public InvalidInputParameterException(String message) {
    super(message);
  }
}
