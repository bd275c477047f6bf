/*
 * Spring Security entry point that answers unauthenticated requests with an error response instead
 * of a login redirect or an authentication challenge.
 */
package pl.ralredor.moduls.config;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.security.core.AuthenticationException;
import org.springframework.security.web.AuthenticationEntryPoint;
import org.springframework.stereotype.Component;

@Component
public class RestAuthenticationEntryPoint implements AuthenticationEntryPoint {

  @Override
  public void commence(HttpServletRequest request,
                       HttpServletResponse response,
                       AuthenticationException authException) throws IOException {

    // Sends 403 rather than 401, using the authentication exception's message as the error text.
    response.sendError(HttpServletResponse.SC_FORBIDDEN, authException.getMessage());
  }
}
