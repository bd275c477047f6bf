/*
 * Selects which cron builder applies: daily, weekly or monthly.
 */
package pl.ralredor.moduls.schedules.enums;

public enum Frequency {
    DAILY,
    WEEKLY,
    MONTHLY
}
