/*
 * Serves api/general-configuration. It lists every key/value configuration entry and saves or
 * updates a submitted batch in one service call. Class-level @Validated enables the per-element
 * @Valid constraints on the list body. Binding errors are turned into
 * EraseDataConfigurationValidationException before the service is reached.
 */
package pl.ralredor.moduls.settings.controllers;

import java.util.List;

import javax.validation.Valid;

import org.springframework.http.ResponseEntity;
import org.springframework.security.access.prepost.PreAuthorize;
import org.springframework.validation.BindingResult;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import pl.ralredor.moduls.exceptions.EraseDataConfigurationValidationException;
import pl.ralredor.moduls.settings.dto.GeneralConfigurationDto;
import pl.ralredor.moduls.settings.services.GeneralConfigurationService;

@Validated
@RestController
@RequestMapping("api/general-configuration")
public class GeneralConfigurationController {

    private final GeneralConfigurationService generalConfigurationService;

    @PreAuthorize("hasAuthority('CONFIGURATION_READ')")
    @GetMapping
    public ResponseEntity<List<GeneralConfigurationDto>> getAllConfigurations() {
        // The service result is returned as the response body, and an empty list still yields 200.
        List<GeneralConfigurationDto> generalConfigurationDtoList = this.generalConfigurationService.getAllConfigurations();
        return ResponseEntity.ok(generalConfigurationDtoList);
    }

    @PreAuthorize("hasAuthority('CONFIGURATION_FULL')")
    @PostMapping
    public ResponseEntity<?> saveOrUpdateConfigurationByKey(@RequestBody List<@Valid GeneralConfigurationDto> generalConfigurationDtoList,
                                                            BindingResult result) {
        // Only the first error's default message is passed on, and the others are dropped. The
        // service is not called at all when any error is present.
        if (result.hasErrors()) {
            throw new EraseDataConfigurationValidationException(result.getAllErrors().get(0).getDefaultMessage());
        }

        // The whole list goes to the service in a single call. An empty list passes the check and
        // is handed over as is.
        this.generalConfigurationService.saveOrUpdateConfigurations(generalConfigurationDtoList);
        return ResponseEntity.ok().build();
    }

    public GeneralConfigurationController(final GeneralConfigurationService generalConfigurationService) {
        this.generalConfigurationService = generalConfigurationService;
    }
}
