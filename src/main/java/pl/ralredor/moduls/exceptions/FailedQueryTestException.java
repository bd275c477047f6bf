/*
 * InvalidInputParameterException subtype that ApiExceptionHandler answers with 400 and a problem
 * body.
 */
package pl.ralredor.moduls.exceptions;

public class FailedQueryTestException extends InvalidInputParameterException {

  public FailedQueryTestException(String message) {
    super(message);
  }
}
