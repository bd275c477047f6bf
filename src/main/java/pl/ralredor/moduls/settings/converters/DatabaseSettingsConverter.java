/*
 * Copies connection settings between the DatabaseSettings entity and its DTO in both directions.
 * Driver, address, port, database, username and password are copied one to one with no
 * transformation.
 */
package pl.ralredor.moduls.settings.converters;

import org.springframework.stereotype.Component;

import pl.ralredor.moduls.model.DatabaseSettings;
import pl.ralredor.moduls.settings.dto.DatabaseSettingsDto;

@Component
public class DatabaseSettingsConverter {

    /**
     * Only these six fields are copied, and the password is included in the outgoing DTO as
     * stored. A null entity fails on the first getter.
     */
    public DatabaseSettingsDto toDto(final DatabaseSettings databaseSettings) {
        return DatabaseSettingsDto.builder()
                .driver(databaseSettings.getDriver())
                .address(databaseSettings.getAddress())
                .port(databaseSettings.getPort())
                .database(databaseSettings.getDatabase())
                .username(databaseSettings.getUsername())
                .password(databaseSettings.getPassword())
                .build();
    }

    /**
     * Builds a new entity rather than updating an existing one, so any field on DatabaseSettings
     * beyond these six is left unset.
     */
    public DatabaseSettings fromDto(DatabaseSettingsDto databaseSettingsDto) {
        return DatabaseSettings.builder()
                .driver(databaseSettingsDto.getDriver())
                .address(databaseSettingsDto.getAddress())
                .port(databaseSettingsDto.getPort())
                .database(databaseSettingsDto.getDatabase())
                .username(databaseSettingsDto.getUsername())
                .password(databaseSettingsDto.getPassword())
                .build();
    }
}
