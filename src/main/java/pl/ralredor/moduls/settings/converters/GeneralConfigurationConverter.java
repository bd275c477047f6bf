/*
 * Copies the key and value of a general configuration entry between the entity and its DTO in both
 * directions.
 */
package pl.ralredor.moduls.settings.converters;

import org.springframework.stereotype.Component;

import pl.ralredor.moduls.model.GeneralConfiguration;
import pl.ralredor.moduls.settings.dto.GeneralConfigurationDto;

@Component
public class GeneralConfigurationConverter {

    public GeneralConfigurationDto toDto(final GeneralConfiguration generalConfiguration) {
        return GeneralConfigurationDto.builder()
                .key(generalConfiguration.getKey())
                .value(generalConfiguration.getValue())
                .build();
    }

    /**
     * Builds a fresh entity carrying only key and value, so no other entity field is copied from
     * the DTO.
     */
    public GeneralConfiguration fromDto(GeneralConfigurationDto generalConfigurationDto) {
        return GeneralConfiguration.builder()
                .key(generalConfigurationDto.getKey())
                .value(generalConfigurationDto.getValue())
                .build();
    }
}
