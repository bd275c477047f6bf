/*
 * InvalidInputParameterException subtype whose message is split on commas into a 400 list body.
 */
package pl.ralredor.moduls.exceptions;

public class EraseDataConfigurationValidationException extends InvalidInputParameterException {
  public EraseDataConfigurationValidationException(String message) {
    super(message);
  }
}
