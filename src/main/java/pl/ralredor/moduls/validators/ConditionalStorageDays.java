/*
 * Class-level constraint: when the property named by selected holds the storage-days key, the
 * property named by fieldToValidate must be a number of days from 1 to 365.
 */
package pl.ralredor.moduls.validators;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = ConditionalStorageDaysValidator.class)
public @interface ConditionalStorageDays {
    String message() default "Wartość musi znajdować się w zakresie 1-365";

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};

    String selected();

    String fieldToValidate();
}
