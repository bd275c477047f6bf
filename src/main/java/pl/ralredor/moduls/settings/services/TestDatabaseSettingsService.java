/*
 * Checks database settings by building their URL through DriverPropertyService and opening a real
 * JDBC connection with the given username and password.
 */
package pl.ralredor.moduls.settings.services;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

import org.springframework.stereotype.Service;

import lombok.AllArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import pl.ralredor.moduls.exceptions.ConnectionEstablishedException;
import pl.ralredor.moduls.settings.dto.DatabaseSettingsDto;

@Service
@AllArgsConstructor
@Slf4j
public class TestDatabaseSettingsService {

    private final DriverPropertyService driverPropertyService;

    public void testDbSettings(DatabaseSettingsDto databaseSettingsDto) {
        String connectionUrl = driverPropertyService.generateUrl(databaseSettingsDto);
        try {
            // The connection is opened only to prove reachability and is closed right away.
            Connection connection = DriverManager.getConnection(connectionUrl, databaseSettingsDto.getUsername(), databaseSettingsDto.getPassword());
            connection.close();
        } catch (SQLException e) {
            log.error("Exception: {}", e.getMessage(), e);
            // Turns the checked SQLException into ConnectionEstablishedException carrying the same
            // message, which is what stops DatabaseSettingsService.updateSettings from storing the
            // settings.
            throw new ConnectionEstablishedException(e.getMessage());
        }
    }
}
