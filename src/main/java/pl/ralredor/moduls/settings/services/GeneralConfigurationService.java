/*
 * Reads and writes general configuration entries, each stored as a key with a string value. Reads
 * for a missing key return a DTO with that key and a null value instead of failing. Writes update
 * the value of the first entry with the same key, or insert a new entry when none exists. The
 * batch save and getAllConfigurations reuse the single-key methods.
 */
package pl.ralredor.moduls.settings.services;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import lombok.AllArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import pl.ralredor.moduls.model.GeneralConfiguration;
import pl.ralredor.moduls.model.GeneralConfigurationRepository;
import pl.ralredor.moduls.settings.converters.GeneralConfigurationConverter;
import pl.ralredor.moduls.settings.dto.GeneralConfigurationDto;
import pl.ralredor.moduls.settings.enums.GeneralConfigurationKey;

@Service
@AllArgsConstructor
@Slf4j
public class GeneralConfigurationService {

    private final GeneralConfigurationRepository generalConfigurationRepository;
    private final GeneralConfigurationConverter generalConfigurationConverter;

    @Transactional
    public GeneralConfigurationDto getConfigurationByKey(GeneralConfigurationKey key) {

        // An unset key still produces a DTO, so callers always receive the key they asked for.
        return generalConfigurationRepository.findFirstByKey(key).map(generalConfigurationConverter::toDto)
                .orElse(GeneralConfigurationDto.builder().key(key).value(null).build());
    }

    @Transactional
    public GeneralConfiguration saveOrUpdateConfiguration(GeneralConfigurationDto generalConfigurationDto) {
        log.info("Zmiana konfiguracji o kluczu {}", generalConfigurationDto.getKey());
        // An existing entry keeps its identity and only its value changes; the inserted entry is
        // saved explicitly.
        return generalConfigurationRepository.findFirstByKey(generalConfigurationDto.getKey())
                .map(generalConfiguration -> updateGeneralConfiguration(generalConfiguration, generalConfigurationDto))
                .orElseGet(() -> generalConfigurationRepository.save(GeneralConfiguration.builder()
                        .key(generalConfigurationDto.getKey())
                        .value(generalConfigurationDto.getValue())
                        .build()));
    }

    @Transactional
    public void saveOrUpdateConfigurations(List<GeneralConfigurationDto> generalConfigurationDtoList) {
        // The inner calls go through this, not the Spring proxy, so all entries share this
        // method's transaction and a runtime failure on one rolls back the earlier ones.
        generalConfigurationDtoList.forEach(this::saveOrUpdateConfiguration);
    }

    // All configurations except the key password
    public List<GeneralConfigurationDto> getAllConfigurations() {
        // Each key is looked up separately, so unset keys appear with null values.
        return Stream.of(GeneralConfigurationKey.values())
                .filter(k -> k != GeneralConfigurationKey.KEY_PASSWORD)
                .map(this::getConfigurationByKey)
                .collect(Collectors.toList());
    }

    /**
     * Only the value is copied; the key stays as stored.
     */
    public GeneralConfiguration updateGeneralConfiguration(GeneralConfiguration generalConfiguration,
                                                           GeneralConfigurationDto generalConfigurationDto) {
        generalConfiguration.setValue(generalConfigurationDto.getValue());
        return generalConfiguration;
    }
}
