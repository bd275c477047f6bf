/*
 * Carries one general configuration entry as a key and a value of up to 100 characters.
 */
package pl.ralredor.moduls.settings.dto;

import javax.validation.constraints.Size;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import pl.ralredor.moduls.settings.enums.GeneralConfigurationKey;
import pl.ralredor.moduls.validators.ConditionalStorageDays;

/**
 * The class-level ConditionalStorageDays constraint is pointed at this DTO's key field as the
 * selector and at its value field as the field to check.
 */
@ConditionalStorageDays(selected = "key", fieldToValidate = "value")
@Getter
@Setter
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class GeneralConfigurationDto {

    private GeneralConfigurationKey key;

    @Size(max = 100)
    private String value;

}
