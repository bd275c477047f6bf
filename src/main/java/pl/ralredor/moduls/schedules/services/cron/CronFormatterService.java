/*
 * Turns a ScheduleDto into a set of Quartz-style cron strings (seconds, minutes, hours, day of
 * month, month, day of week). formatSchedule dispatches on frequency, and each builder starts from
 * the seconds-minutes-hours prefix of getTimeForCron and appends the date fields. Most cases yield
 * one string; monthly days 29 and 30 yield two so that February still fires.
 */
package pl.ralredor.moduls.schedules.services.cron;

import static pl.ralredor.moduls.config.CronFormatterConfig.COMMA;
import static pl.ralredor.moduls.config.CronFormatterConfig.EVERY_DAY;
import static pl.ralredor.moduls.config.CronFormatterConfig.EVERY_DAY_AND_EVERY_MONTH;
import static pl.ralredor.moduls.config.CronFormatterConfig.EVERY_DAY_OF_WEEK;
import static pl.ralredor.moduls.config.CronFormatterConfig.EVERY_HOUR_AND_MINUTE;
import static pl.ralredor.moduls.config.CronFormatterConfig.EVERY_MONTH_AND_DAY_OF_WEEK;
import static pl.ralredor.moduls.config.CronFormatterConfig.EVERY_WEEKDAY;
import static pl.ralredor.moduls.config.CronFormatterConfig.FIXED_RATE;
import static pl.ralredor.moduls.config.CronFormatterConfig.SCHEDULE_WITHOUT_FREQUENCY;
import static pl.ralredor.moduls.config.CronFormatterConfig.SECOND;
import static pl.ralredor.moduls.config.CronFormatterConfig.SPACE;

import java.time.format.TextStyle;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.stereotype.Component;

import pl.ralredor.moduls.exceptions.ScheduleCronFormatterException;
import pl.ralredor.moduls.schedules.dto.ScheduleDto;
import pl.ralredor.moduls.schedules.enums.DayFrequency;
import pl.ralredor.moduls.schedules.enums.Frequency;

@Component
public class CronFormatterService {

    public Set<String> formatSchedule(ScheduleDto scheduleDto){
        if(scheduleDto.getFrequency() != null) {
            if (scheduleDto.getFrequency().equals(Frequency.DAILY)) {
                return dailyFormat(scheduleDto);
            } else if (scheduleDto.getFrequency().equals(Frequency.WEEKLY)) {
                return weeklyFormat(scheduleDto);
            } else if (scheduleDto.getFrequency().equals(Frequency.MONTHLY)) {
                return monthlyFormat(scheduleDto);
            }
        }

        // Reached both for a null frequency and for any frequency value not matched above.
        throw new ScheduleCronFormatterException(SCHEDULE_WITHOUT_FREQUENCY);
    }

    private Set<String> dailyFormat(ScheduleDto scheduleDto){
        String cronPrefix = getTimeForCron(scheduleDto);

        if(scheduleDto.getDayFrequency() != null) {
            if (scheduleDto.getDayFrequency().equals(DayFrequency.DAY_NUMBER)) {
                return Collections.singleton(cronPrefix + FIXED_RATE);
            } else if (scheduleDto.getDayFrequency().equals(DayFrequency.EVERY_WEEKDAY)) {
                return Collections.singleton(cronPrefix + EVERY_WEEKDAY);
            }
        }

        // With no day frequency the schedule fires on every day at the given time.
        return Collections.singleton(cronPrefix + EVERY_DAY);
    }

    private Set<String> weeklyFormat(ScheduleDto scheduleDto) {
        var cron = getTimeForCron(scheduleDto) + EVERY_DAY_AND_EVERY_MONTH;

        List<String> days = scheduleDto.getDaysOfWeek().stream()
                .map(d -> d.getDisplayName(TextStyle.SHORT, Locale.UK)).collect(Collectors.toList());
        // With no days selected, '*' keeps the day-of-week field from being empty; MONDAY and
        // FRIDAY at 08:30 give '0 30 8 ? * Mon,Fri'.
        if(days.size() == 0){
            days.add(EVERY_DAY_OF_WEEK);
        }

        return Collections.singleton(cron + String.join(COMMA, days));
    }

    private Set<String> monthlyFormat(ScheduleDto scheduleDto){
        var cronPrefix = getTimeForCron(scheduleDto);

        if(scheduleDto.getDayOfMonth() == null){
            return Collections.singleton(cronPrefix + EVERY_DAY);
        }else {
            return createMonthlyCronIndependentFromCountOfDaysInMonth(cronPrefix, scheduleDto.getDayOfMonth());
        }
    }

    private String getTimeForCron(ScheduleDto scheduleDto){
        if(scheduleDto.getTime() == null){
            // A null time leaves minutes and hours as '*', so the schedule fires at second 0 of
            // every minute on matching days.
            return EVERY_HOUR_AND_MINUTE;
        }else {
            // For 08:05 this gives '0 5 8 '; the trailing space lets callers append the date
            // fields directly.
            return SECOND + scheduleDto.getTime().getMinute() + SPACE + scheduleDto.getTime().getHour() + SPACE;
        }
    }

    // Days 29 and 30 fall back to the last day in February; later days always use the last day of the month
    private Set<String> createMonthlyCronIndependentFromCountOfDaysInMonth(String secMinHour, Integer day){
        // Day 15 at 08:05 gives '0 5 8 15 * ?'.
        if(day <= 28 ){
            return Collections.singleton(secMinHour + day + EVERY_MONTH_AND_DAY_OF_WEEK);
        }else if(day == 29 || day == 30 ){
            // The two strings always differ, one naming FEB and one the other months, so Set.of
            // never sees a duplicate.
            return Set.of(
                    secMinHour + "L FEB ? *",
                    secMinHour + (day) + " JAN,MAR,APR,MAY,JUN,JUL,AUG,SEP,OCT,NOV,DEC ?"
            );
        }else{
            return Collections.singleton(secMinHour + "L * ?");
        }
    }
}
