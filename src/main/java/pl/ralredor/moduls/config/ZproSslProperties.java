/*
 * Key store and trust store settings for the TLS connection to ZPRO, read from zpro.ssl.*.
 */
package pl.ralredor.moduls.config;

import lombok.Getter;
import lombok.Setter;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Configuration;

@Configuration
@ConfigurationProperties(prefix = "zpro.ssl")
@Getter
@Setter
public class ZproSslProperties {
    private String keyStorePath;
    private String keyStorePassword;
    private String trustStorePath;
    private String trustStorePassword;
    private Boolean debugEnabled;
}
