/*
 * Selects how a daily schedule picks its days in cron text.
 */
package pl.ralredor.moduls.schedules.enums;

public enum DayFrequency {
    DAY_NUMBER,
    EVERY_WEEKDAY
}
