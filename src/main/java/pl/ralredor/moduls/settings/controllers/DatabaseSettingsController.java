/*
 * Exposes REST endpoints under api/database-settings to read, replace and trial database
 * connection settings, leaving all work to two services. Reading needs CONFIGURATION_READ, while
 * updating and testing need CONFIGURATION_FULL, and PreAuthorize checks these before any method
 * body runs. The test endpoint hands the submitted DTO to the test service only and never calls
 * updateSettings.
 */
package pl.ralredor.moduls.settings.controllers;

import org.springframework.http.ResponseEntity;
import org.springframework.security.access.prepost.PreAuthorize;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import pl.ralredor.moduls.settings.dto.DatabaseSettingsDto;
import pl.ralredor.moduls.settings.services.DatabaseSettingsService;
import pl.ralredor.moduls.settings.services.TestDatabaseSettingsService;

@RestController
@RequestMapping("api/database-settings")
public class DatabaseSettingsController {

    private final DatabaseSettingsService databaseSettingsService;
    private final TestDatabaseSettingsService testDatabaseSettingsService;

    @PreAuthorize("hasAuthority('CONFIGURATION_READ')")
    @GetMapping
    public ResponseEntity<DatabaseSettingsDto> getSettings() {
        // The service's DTO is returned as the response body with status 200.
        DatabaseSettingsDto settings = this.databaseSettingsService.getSettings();
        return ResponseEntity.ok(settings);
    }

    @PreAuthorize("hasAuthority('CONFIGURATION_FULL')")
    @PutMapping
    public ResponseEntity<?> updateSettings(@RequestBody DatabaseSettingsDto databaseSettingsDto) {
        // An empty 200 is sent only after the service returns. Any exception it throws propagates
        // to Spring's error handling instead.
        databaseSettingsService.updateSettings(databaseSettingsDto);
        return ResponseEntity.ok().build();
    }

    @PreAuthorize("hasAuthority('CONFIGURATION_FULL')")
    @PostMapping("/test")
    public ResponseEntity<?> testDbSettings(@RequestBody DatabaseSettingsDto databaseSettingsDto) {
        // A bodiless 200 means only that the test service returned without throwing. A failing
        // test can surface only as an exception.
        testDatabaseSettingsService.testDbSettings(databaseSettingsDto);
        return ResponseEntity.ok().build();
    }

    /**
     * Both services arrive by constructor injection, so the final fields are set before any
     * request is handled.
     */
    public DatabaseSettingsController(final DatabaseSettingsService databaseSettingsService,
                                      final TestDatabaseSettingsService testDatabaseSettingsService) {
        this.databaseSettingsService = databaseSettingsService;
        this.testDatabaseSettingsService = testDatabaseSettingsService;
    }
}
