/*
 * Builds a JDBC connection URL by looking up the selected driver's URL template in the Spring
 * Environment and substituting the DTO's address, port and database.
 */
package pl.ralredor.moduls.settings.services;

import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

import lombok.AllArgsConstructor;
import pl.ralredor.moduls.settings.dto.DatabaseSettingsDto;

@Service
@AllArgsConstructor
public class DriverPropertyService {

    private final Environment environment;

    public String generateUrl(DatabaseSettingsDto databaseSettingsDto) {
        // Requires the driver to be set.
        String property = environment.getProperty(databaseSettingsDto.getDriver().getPropertyName());
        return replaceDatabaseSettingsInProperty(property, databaseSettingsDto);
    }

    // Fills the placeholders of the driver's URL template
    private String replaceDatabaseSettingsInProperty(String property, DatabaseSettingsDto databaseSettingsDto) {
        // For a template "{address}:{port}/{database}" with address "host", port "1521" and
        // database "app", the result is "host:1521/app".
        return property
                .replace("{address}", databaseSettingsDto.getAddress())
                .replace("{port}", databaseSettingsDto.getPort())
                .replace("{database}", databaseSettingsDto.getDatabase());
    }
}
