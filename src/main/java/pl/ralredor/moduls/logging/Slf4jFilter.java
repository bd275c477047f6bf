/*
 * Tags the logging context with the authenticated user name while the rest of the filter chain
 * handles the request.
 */
package pl.ralredor.moduls.logging;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

import org.jboss.logging.MDC;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.stereotype.Component;

@Component
public class Slf4jFilter implements Filter {
    @Override
    public void init(FilterConfig filterConfig) {

    }

    @Override
    public void doFilter(ServletRequest servletRequest, ServletResponse servletResponse, FilterChain filterChain) throws IOException, ServletException {
        final Authentication authentication = SecurityContextHolder.getContext().getAuthentication();
        final String user = authentication != null ? authentication.getName() : null;

        // The key is set on every request, to an empty string when there is no authentication,
        // which overwrites any value left on this thread.
        if (user != null) MDC.put("user", "USER: " + user);
        else MDC.put("user", "");

        filterChain.doFilter(servletRequest, servletResponse);

        // Removes every MDC entry on the thread, not only user, after the chain has returned.
        MDC.clear();
    }

    @Override
    public void destroy() {

    }
}
