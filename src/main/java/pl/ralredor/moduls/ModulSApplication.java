/*
 * Starts the Spring Boot application, scanning components from this package downward, and turns on
 * processing of @Scheduled tasks.
 */
package pl.ralredor.moduls;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.scheduling.annotation.EnableScheduling;

@SpringBootApplication
@EnableScheduling
public class ModulSApplication {

  public static void main(String[] args) {
    SpringApplication.run(ModulSApplication.class, args);
  }

}
