/*
 * Field constraint for a password: checked by PasswordComplexityValidator, a null value passes.
 */
package pl.ralredor.moduls.validators;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

/**
 * This can be placed on fields only.
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = PasswordComplexityValidator.class)
public @interface ValidPasswordComplexity {
    /**
     * This text is used only by constraint machinery; when rules fail, the validator replaces it
     * with its own list of broken rules.
     */
    String message() default "Hasło nie spełnia wymagań złożoności";

    /**
     * With no group given, the checks run in the Default group.
     */
    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};
}
