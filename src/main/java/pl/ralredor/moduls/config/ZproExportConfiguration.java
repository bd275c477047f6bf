/*
 * Creates the ZapisEpizodowService bean after copying keystore and truststore paths and passwords
 * from ZproSslProperties into JVM system properties. Client TLS for the service can then use those
 * stores.
 */
package pl.ralredor.moduls.config;

import java.security.NoSuchAlgorithmException;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

import pl.ralredor.moduls.generated.ZapisEpizodowService;

@Configuration
public class ZproExportConfiguration {

  private final ZproSslProperties sslProperties;

  public ZproExportConfiguration(ZproSslProperties sslProperties) {
    this.sslProperties = sslProperties;
  }

  @Bean
  public ZapisEpizodowService zapisEpizodowService() throws NoSuchAlgorithmException {
    // These properties apply to the whole process, not just this service. JSSE reads them only
    // when the default SSL context is first built, so they must be set before that happens.
    System.setProperty("javax.net.ssl.keyStore", sslProperties.getKeyStorePath());
    System.setProperty("javax.net.ssl.keyStorePassword", sslProperties.getKeyStorePassword());
    System.setProperty("javax.net.ssl.trustStore", sslProperties.getTrustStorePath());
    System.setProperty("javax.net.ssl.trustStorePassword", sslProperties.getTrustStorePassword());

    if (sslProperties.getDebugEnabled()) {
      System.setProperty("javax.net.debug", "all");
    }

    return new ZapisEpizodowService();
  }
}
