/*
 * Static helpers for the interval trigger. They turn a day count into hours and combine a date
 * with the schedule's time of day to give the first firing instant.
 */
package pl.ralredor.moduls.schedules.services.quartz.triggers;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import pl.ralredor.moduls.model.Schedule;

public final class TriggerUtils {

    private static final Logger log = LoggerFactory.getLogger(TriggerUtils.class);

    /**
     * Example: 2 days gives 48, and a null count fails on unboxing.
     */
    public static Integer calculateIntervalInHours(Integer days) {
        return days * 24;
    }

    public static Date calculateStartDate(Schedule schedule, LocalDate localDate) {
        LocalDateTime localDateTime = LocalDateTime.of(localDate, schedule.getTime());
        // The local date-time is read in the JVM default zone, so changing that zone shifts the
        // actual instant.
        Date from = Date.from(localDateTime.atZone(ZoneId.systemDefault()).toInstant());
        log.info("first invocation at: "+from);
        return from;
    }

    /**
     * Throwing here also blocks instantiation through reflection.
     */
    private TriggerUtils() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }
}
