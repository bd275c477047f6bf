/*
 * Exposes a Clock in the JVM's default time zone as an injectable Spring bean.
 */
package pl.ralredor.moduls.config;

import java.time.Clock;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class ClockConfig {

  @Bean
  public Clock clock(){
    return Clock.systemDefaultZone();
  }
}
