/*
 * Builds the Quartz triggers for a Schedule. A DAILY schedule whose day frequency is DAY_NUMBER
 * gets one simple trigger that repeats forever, every N days expressed in hours. Every other
 * schedule gets one cron trigger per cron expression it holds. TriggerUtils supplies the hour
 * arithmetic and the first firing time.
 */
package pl.ralredor.moduls.schedules.services.quartz.triggers;

import java.time.LocalDate;
import java.util.Collections;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import org.quartz.CronScheduleBuilder;
import org.quartz.SimpleScheduleBuilder;
import org.quartz.Trigger;
import org.quartz.TriggerBuilder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

import pl.ralredor.moduls.model.Schedule;
import pl.ralredor.moduls.schedules.enums.DayFrequency;
import pl.ralredor.moduls.schedules.enums.Frequency;

@Service
public class TriggerService {

    private static final Logger log = LoggerFactory.getLogger(TriggerService.class);

    public Set<Trigger> createTriggers(Schedule schedule) {
        // Optional only chooses the branch here, and both filters must pass for the interval path.
        // DAY_NUMBER is the receiver of equals, so a null day frequency simply falls through to
        // cron. Example: DAILY with DAY_NUMBER and dayFrequencyNumber 3 yields one trigger firing
        // every 72 hours.
        return Optional.of(schedule)
                .filter(s -> s.getFrequency().equals(Frequency.DAILY))
                .filter(s -> DayFrequency.DAY_NUMBER.equals(s.getDayFrequency()))
                .map(this::createTriggersWithInterval)
                .orElseGet(() -> createTriggersWithCron(schedule));
    }

    private Set<Trigger> createTriggersWithInterval(Schedule schedule) {
        // The trigger is returned in a singleton set so both branches share the Set return type.
        // Its first firing is today at the schedule's time of day.
        return Collections.singleton(TriggerBuilder.newTrigger()
                .withSchedule(SimpleScheduleBuilder.simpleSchedule()
                        .withIntervalInHours(TriggerUtils.calculateIntervalInHours(schedule.getDayFrequencyNumber()))
                        .repeatForever())
                .startAt(TriggerUtils.calculateStartDate(schedule, LocalDate.now()))
                .build());
    }

    private Set<Trigger> createTriggersWithCron(Schedule schedule) {
        // Each cron string becomes its own trigger, and an empty cron list yields an empty set.
        return schedule.getCron().stream()
                .map(cron -> TriggerBuilder.newTrigger().withSchedule(CronScheduleBuilder.cronSchedule(cron)).build())
                .collect(Collectors.toSet());
    }
}
