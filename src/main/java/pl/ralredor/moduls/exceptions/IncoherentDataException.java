/*
 * Unchecked exception whose four constructors mirror RuntimeException's; ApiExceptionHandler
 * answers it with status 404.
 */
package pl.ralredor.moduls.exceptions;

public class IncoherentDataException extends RuntimeException {
  public IncoherentDataException(String message) {
    super(message);
  }

  public IncoherentDataException(String message, Throwable cause) {
    super(message, cause);
  }

  public IncoherentDataException(Throwable cause) {
    super(cause);
  }

  /**
   * Passing false disables suppressed-exception recording or stack-trace capture, respectively.
   */
  public IncoherentDataException(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
    super(message, cause, enableSuppression, writableStackTrace);
  }

}
