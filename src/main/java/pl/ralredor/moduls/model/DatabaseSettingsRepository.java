/*
 * Spring Data JPA repository for DatabaseSettings rows keyed by Long.
 */
package pl.ralredor.moduls.model;

import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;

public interface DatabaseSettingsRepository extends JpaRepository<DatabaseSettings, Long> {

    /**
     * Derived query with no criteria: it returns the first row found, or empty when the table has
     * none.
     */
    Optional<DatabaseSettings> findFirstBy();
}
