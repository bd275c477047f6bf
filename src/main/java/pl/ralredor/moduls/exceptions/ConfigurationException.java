/*
 * Unchecked, message-only exception for missing or wrong configuration; ApiExceptionHandler answers
 * it with 500.
 */
package pl.ralredor.moduls.exceptions;

public class ConfigurationException extends RuntimeException {
  public ConfigurationException(String message) {
    super(message);
  }
}
