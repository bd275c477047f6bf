/*
 * Reads and replaces the stored database connection settings. updateSettings first has
 * TestDatabaseSettingsService open and close a connection with the new values, so settings that
 * fail to connect are never stored. Only after that does it copy the values onto the first stored
 * row, or save a new row converted from the DTO when none exists. getSettings returns an empty DTO
 * when nothing is stored.
 */
package pl.ralredor.moduls.settings.services;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import lombok.AllArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import pl.ralredor.moduls.model.DatabaseSettings;
import pl.ralredor.moduls.model.DatabaseSettingsRepository;
import pl.ralredor.moduls.settings.converters.DatabaseSettingsConverter;
import pl.ralredor.moduls.settings.dto.DatabaseSettingsDto;

@Service
@AllArgsConstructor
@Slf4j
public class DatabaseSettingsService {

    private final DatabaseSettingsRepository databaseSettingsRepository;
    private final DatabaseSettingsConverter databaseSettingsConverter;
    private final TestDatabaseSettingsService testDatabaseSettingsService;

    @Transactional
    public DatabaseSettingsDto getSettings() {
        // With no stored row, callers get a DTO with every field unset instead of an exception.
        return databaseSettingsRepository.findFirstBy()
                .map(databaseSettingsConverter::toDto)
                .orElse(DatabaseSettingsDto.builder().build());
    }

    @Transactional
    public DatabaseSettings updateSettings(DatabaseSettingsDto databaseSettingsDto) {
        // Throws if a connection with the new settings cannot be established
        testDatabaseSettingsService.testDbSettings(databaseSettingsDto);
        // The existing row is changed in place without a save call, so the change depends on it
        // being a managed entity written when this transaction commits.
        DatabaseSettings updatedDatabaseSettings = databaseSettingsRepository.findFirstBy()
                .map(databaseSettings -> updateDatabaseSettingsEntity(databaseSettingsDto, databaseSettings))
                .orElseGet(() -> databaseSettingsRepository.save(databaseSettingsConverter.fromDto(databaseSettingsDto)));
        log.info("Zmiana konfiguracji bazy danych");
        return updatedDatabaseSettings;
    }

    /**
     * Copies all six connection fields, so a null in the DTO clears the stored value.
     */
    private DatabaseSettings updateDatabaseSettingsEntity(DatabaseSettingsDto databaseSettingsDto, DatabaseSettings databaseSettings) {
        databaseSettings.setDriver(databaseSettingsDto.getDriver());
        databaseSettings.setAddress(databaseSettingsDto.getAddress());
        databaseSettings.setPort(databaseSettingsDto.getPort());
        databaseSettings.setDatabase(databaseSettingsDto.getDatabase());
        databaseSettings.setUsername(databaseSettingsDto.getUsername());
        databaseSettings.setPassword(databaseSettingsDto.getPassword());
        return databaseSettings;
    }
}
