/*
 * Opens a new JDBC connection to the database described by the stored settings. Connection
 * failures become an unchecked exception, which ApiExceptionHandler answers with status 500.
 */
package pl.ralredor.moduls.commons.provider;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

import lombok.RequiredArgsConstructor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

import pl.ralredor.moduls.exceptions.ConnectionEstablishedException;
import pl.ralredor.moduls.settings.dto.DatabaseSettingsDto;
import pl.ralredor.moduls.settings.services.DatabaseSettingsService;
import pl.ralredor.moduls.settings.services.DriverPropertyService;

@Component
@RequiredArgsConstructor
public class DbConnectionProvider {

  private static final Logger log = LoggerFactory.getLogger(DbConnectionProvider.class);

  private final DatabaseSettingsService databaseSettingsService;
  private final DriverPropertyService driverPropertyService;

  public Connection getConnectionToHisDB() {
    // Settings and URL are fetched anew on every call; the caller owns the returned connection and
    // must close it.
    DatabaseSettingsDto databaseSettingsDto = databaseSettingsService.getSettings();
    String dbUrl = driverPropertyService.generateUrl(databaseSettingsDto);
    String username = databaseSettingsDto.getUsername();
    String password = databaseSettingsDto.getPassword();

    try {
      return DriverManager.getConnection(dbUrl, username, password);
    } catch (SQLException e) {
      // The SQLException and its stack trace are only logged here; the thrown exception carries a
      // generic message and no cause.
      log.warn("Błąd połączenia do bazy danych: {}", e.getMessage(), e);
      throw new ConnectionEstablishedException("Błąd połączenia do bazy danych");
    }
  }



}
