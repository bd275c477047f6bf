/*
 * Joins the service's security parts: stateless HTTP Basic login against UserService with BCrypt
 * passwords, RestAuthenticationEntryPoint for unauthenticated calls, and @PreAuthorize checks on
 * the controllers. CSRF is off, as the API keeps no session.
 */
package pl.ralredor.moduls.config;

import lombok.RequiredArgsConstructor;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.security.config.annotation.method.configuration.EnableGlobalMethodSecurity;
import org.springframework.security.config.annotation.web.builders.HttpSecurity;
import org.springframework.security.config.annotation.web.configuration.EnableWebSecurity;
import org.springframework.security.config.annotation.web.configuration.WebSecurityConfigurerAdapter;
import org.springframework.security.config.http.SessionCreationPolicy;
import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;
import org.springframework.security.crypto.password.PasswordEncoder;

@Configuration
@EnableWebSecurity
@EnableGlobalMethodSecurity(prePostEnabled = true)
@RequiredArgsConstructor
public class SecurityConfig extends WebSecurityConfigurerAdapter {

  /**
   * Filled in through the constructor that Lombok makes for final fields. The same bean handles a
   * missing login and a failed Basic login, and the tests expect 403 in both cases.
   */
  private final RestAuthenticationEntryPoint restAuthenticationEntryPoint;

  /**
   * Besides encoding, BCrypt salts each hash, so two users with the same password get different
   * stored values.
   */
  @Bean
  public PasswordEncoder passwordEncoder() {
    return new BCryptPasswordEncoder();
  }

  @Override
  protected void configure(HttpSecurity http) throws Exception {
    // "/" and "/error" stay open, so Spring Boot's error response is not itself blocked; every
    // other path needs a login.
    http.csrf().disable()
        .sessionManagement().sessionCreationPolicy(SessionCreationPolicy.STATELESS)
        .and().authorizeRequests().antMatchers("/", "/error").permitAll().anyRequest().authenticated()
        .and().httpBasic().authenticationEntryPoint(restAuthenticationEntryPoint)
        .and().exceptionHandling().authenticationEntryPoint(restAuthenticationEntryPoint);
  }
}
