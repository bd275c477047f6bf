/*
 * Unchecked exception wrapping a failed HIS query, with the SQLException kept as its cause.
 */
package pl.ralredor.moduls.exceptions;

public class FetchDataException extends RuntimeException {
  public FetchDataException(String message, Throwable cause) {
    super(message, cause);
  }
}
