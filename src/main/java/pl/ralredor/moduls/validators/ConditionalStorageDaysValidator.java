/*
 * Validates a bean-level constraint. When the property named by selected equals the storage-days
 * key, the property named by fieldToValidate must parse to an int from 1 to 365. initialize must
 * run first to capture both property names and the message that isValid uses.
 */
package pl.ralredor.moduls.validators;

import java.lang.reflect.InvocationTargetException;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

import org.apache.commons.beanutils.BeanUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import pl.ralredor.moduls.settings.enums.GeneralConfigurationKey;

public class ConditionalStorageDaysValidator implements ConstraintValidator<ConditionalStorageDays, Object> {

    private static final Logger log = LoggerFactory.getLogger(ConditionalStorageDaysValidator.class);

    private String selected;
    private String fieldToValidate;
    private String message;

    @Override
    public void initialize(final ConditionalStorageDays constraintAnnotation) {
        selected = constraintAnnotation.selected();
        fieldToValidate = constraintAnnotation.fieldToValidate();
        message = "Wartość musi znajdować się w zakresie 1-365";
    }

    @Override
    public boolean isValid(final Object objectToValidate, final ConstraintValidatorContext context) {
        // Starts as valid, so objects keyed to any other setting pass, as do objects whose
        // properties fail to read reflectively.
        boolean valid = true;
        try {
            Object key = BeanUtils.getProperty(objectToValidate, selected);
            String value = BeanUtils.getProperty(objectToValidate, fieldToValidate);

            // Only the storage days setting is range-checked
            if (GeneralConfigurationKey.STORAGE_DAYS.toString().equals(key)) {
                // Non-numeric or empty text throws NumberFormatException, caught below as invalid;
                // e.g. "0" or "366" fail, while "1" and "365" pass.
                int storageDays = Integer.parseInt(value);
                if (storageDays < 1 || storageDays > 365) {
                    valid = false;
                }
            }
        } catch (IllegalAccessException | NoSuchMethodException | InvocationTargetException e) {
            e.printStackTrace();
        } catch (NumberFormatException e) {
            valid = false;
        }

        // Replaces the annotation's default violation with the fixed range message.
        if (!valid) {
            context.buildConstraintViolationWithTemplate(message)
                    .addConstraintViolation()
                    .disableDefaultConstraintViolation();
            return false;
        }
        return true;
    }
}
