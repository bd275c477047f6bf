/*
 * Turns exceptions thrown from Spring MVC controllers into HTTP responses. Most handlers pass the
 * exception and a status to createResponse, which fills an ApiProblemDto with the exception's
 * simple class name, message, status code and reason phrase. The last overload then logs the DTO
 * and returns it as JSON with that status. The handlers for password complexity, bean constraints
 * and erase-data configuration instead return a bare list of message strings. Spring picks the
 * handler declared for the closest superclass, so the InvalidInputParameterException subtypes
 * listed here use their own handlers, not the generic one.
 */
package pl.ralredor.moduls.exceptions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.persistence.EntityNotFoundException;
import javax.validation.ConstraintViolation;
import javax.validation.ConstraintViolationException;

import org.apache.cxf.binding.soap.SoapFault;
import org.apache.wss4j.common.ext.WSSecurityException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.ControllerAdvice;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.servlet.mvc.method.annotation.ResponseEntityExceptionHandler;

import pl.ralredor.moduls.exceptions.dto.ApiProblemDto;
import pl.ralredor.moduls.exceptions.dto.PasswordComplexityValidationException;
import pl.ralredor.moduls.his.exception.FetchEpisodesFromHisException;

@ControllerAdvice
public class ApiExceptionHandler extends ResponseEntityExceptionHandler {

  private static final Logger log = LoggerFactory.getLogger(ApiExceptionHandler.class);

  @ExceptionHandler({FetchEpisodesFromHisException.class})
  public ResponseEntity<ApiProblemDto> handleFetchEpisodesFromHisException(final FetchEpisodesFromHisException e) {
    return createResponse(HttpStatus.BAD_REQUEST, e);
  }

  @ExceptionHandler(value = UserPasswordValidationException.class)
  public ResponseEntity<ApiProblemDto> handleUserPasswordValidationException(final UserPasswordValidationException e) {
    return createResponse(HttpStatus.BAD_REQUEST, e);
  }

  @ExceptionHandler({IncoherentDataException.class})
  public ResponseEntity<ApiProblemDto> handleIncoherentDataException(final IncoherentDataException e) {
    return createResponse(HttpStatus.NOT_FOUND, e);
  }

  @ExceptionHandler({PasswordComplexityValidationException.class})
  public ResponseEntity<?> handlePasswordComplexityValidationException(final PasswordComplexityValidationException e) {
    // The message is read as comma-separated errors: "too short,no digit" becomes ["too short",
    // "no digit"], and a message with no comma gives a one-element list.
    return createResponse(HttpStatus.BAD_REQUEST, Arrays.asList(e.getMessage().split(",")));
  }

  @ExceptionHandler({InvalidInputParameterException.class})
  public ResponseEntity<ApiProblemDto> handleInvalidInputParameterException(final InvalidInputParameterException e) {
    return createResponse(HttpStatus.BAD_REQUEST, e);
  }

  @ExceptionHandler({FailedQueryTestException.class})
  public ResponseEntity<ApiProblemDto> handleFailedQueryTestException(final FailedQueryTestException e) {
    return createResponse(HttpStatus.BAD_REQUEST, e);
  }

  @ExceptionHandler({ConnectionEstablishedException.class})
  public ResponseEntity<?> handleConnectionEstablishedException(final ConnectionEstablishedException e) {
    return createResponse(HttpStatus.INTERNAL_SERVER_ERROR, e);
  }

  @ExceptionHandler({ConfigurationException.class})
  public ResponseEntity<?> handleConfigurationException(final ConfigurationException e) {
    return createResponse(HttpStatus.INTERNAL_SERVER_ERROR, e);
  }

  @ExceptionHandler(EntityNotFoundException.class)
  public ResponseEntity<?> handleEntityNotFoundException(final EntityNotFoundException e) {
    return createResponse(HttpStatus.NOT_FOUND, e);
  }

  @ExceptionHandler({ConstraintViolationException.class})
  public ResponseEntity<?> handleConstraintViolationException(final ConstraintViolationException e) {
    // Collects one message per violation, in the set's iteration order; property paths are not
    // included.
    List<String> errors = new ArrayList<>();
    for (ConstraintViolation<?> error : e.getConstraintViolations()) {
      errors.add(error.getMessage());
    }
    return createResponse(HttpStatus.BAD_REQUEST, errors);
  }

  @ExceptionHandler({EraseDataConfigurationValidationException.class})
  public ResponseEntity<?> handleEraseDataConfigurationValidationException(final EraseDataConfigurationValidationException e) {
    return createResponse(HttpStatus.BAD_REQUEST, Arrays.asList(e.getMessage().split(",")));
  }

  @ExceptionHandler({WSSecurityException.class, SoapFault.class})
  public ResponseEntity<?> handleWSSecurityException(final Exception wssecurityException) {
    StringBuilder sb = new StringBuilder();
    sb.append(wssecurityException.getMessage());
    // Walks the cause chain and appends each message after ": ". For example, A caused by B caused
    // by C reads "A: B: C", and a null message appears as "null".
    Throwable e = wssecurityException.getCause();
    while (e != null) {
      sb.append(": ").append(e.getMessage());
      e = e.getCause();
    }

    // Unlike the shared builder, this sets no typeOfException and always reports 500, with a fixed
    // prefix before the joined chain.
    ApiProblemDto apiProblemDto = ApiProblemDto.builder()
        .message("Błąd konfiguracji klucza: " + sb)
        .status(HttpStatus.INTERNAL_SERVER_ERROR.value())
        .statusReason(HttpStatus.INTERNAL_SERVER_ERROR.getReasonPhrase())
        .build();
    return createResponse(apiProblemDto, wssecurityException);
  }

  /**
   * Builds the standard problem body from the exception. The status sets both the code and the
   * reason phrase; for example, NOT_FOUND gives 404 and "Not Found".
   */
  private ResponseEntity<ApiProblemDto> createResponse(final HttpStatus status, final Throwable e) {
    ApiProblemDto apiProblemDto = ApiProblemDto.builder()
        .typeOfException(e.getClass().getSimpleName())
        .message(e.getMessage())
        .status(status.value())
        .statusReason(status.getReasonPhrase())
        .build();
    return createResponse(apiProblemDto, e);
  }

  /**
   * Returns the list unchanged with no explicit content type, leaving serialization to Spring's
   * content negotiation; nothing is logged on this path.
   */
  private ResponseEntity<?> createResponse(final HttpStatus httpStatus, List<String> errors) {
    return ResponseEntity.status(httpStatus).body(errors);
  }

  /**
   * Every problem-body response passes through here. The exception is logged at error level with
   * its stack trace and the body at info level. The HTTP status is read back from the DTO, so it
   * always matches the body's status field.
   */
  private ResponseEntity<ApiProblemDto> createResponse(final ApiProblemDto apiProblemDto, final Throwable ex) {
    log.error("Exception: " + ex.getMessage(), ex);
    log.info("Converted into: {}", apiProblemDto);
    return ResponseEntity.status(apiProblemDto.getStatus())
        .contentType(MediaType.APPLICATION_JSON)
        .body(apiProblemDto);
  }

}
