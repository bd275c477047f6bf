/*
 * Spring Data repository for configuration rows, adding a derived lookup by key.
 */
package pl.ralredor.moduls.model;

import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;

import pl.ralredor.moduls.settings.enums.GeneralConfigurationKey;

public interface GeneralConfigurationRepository extends JpaRepository<GeneralConfiguration, Long> {
    /**
     * Gives an empty Optional when no row has the key. With duplicate keys, which row comes back
     * is not fixed, since no order is given.
     */
    Optional<GeneralConfiguration> findFirstByKey(GeneralConfigurationKey key);
}
