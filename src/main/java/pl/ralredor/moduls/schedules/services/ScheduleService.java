/*
 * Saves one schedule per ScheduleType from a DTO: builds its cron strings, loads the existing
 * entity for that type or creates one, copies the DTO fields in, re-registers the Quartz job, then
 * persists. Lookups fall back to a fresh DTO holding only the type when nothing is stored.
 */
package pl.ralredor.moduls.schedules.services;

import java.util.Set;

import lombok.RequiredArgsConstructor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

import pl.ralredor.moduls.model.Schedule;
import pl.ralredor.moduls.model.ScheduleRepository;
import pl.ralredor.moduls.schedules.converters.ScheduleConverter;
import pl.ralredor.moduls.schedules.dto.ScheduleDto;
import pl.ralredor.moduls.schedules.enums.ScheduleType;
import pl.ralredor.moduls.schedules.services.cron.CronFormatterService;
import pl.ralredor.moduls.schedules.services.quartz.QuartzService;

@Service
@RequiredArgsConstructor
public class ScheduleService {

    private static final Logger log = LoggerFactory.getLogger(ScheduleService.class);

    private final CronFormatterService cronFormatterService;
    private final ScheduleRepository scheduleRepository;
    private final ScheduleConverter scheduleConverter;
    private final QuartzService quartzService;

    public void createSchedule(ScheduleDto scheduleDto){

        // Formatting comes first, so a DTO with no frequency throws before the entity, Quartz or
        // the repository is touched.
        Set<String> cron = cronFormatterService.formatSchedule(scheduleDto);

        // An existing row for this type is updated in place; a new entity is built only when none
        // is found.
        Schedule schedule = scheduleRepository.findByScheduleType(scheduleDto.getScheduleType())
                .orElseGet(() -> new Schedule(scheduleDto.getScheduleType()));

        updateEntityFromDto(schedule, scheduleDto);
        schedule.setCron(cron);

        // Quartz gets the entity only after every timing field and the cron set are copied in.
        quartzService.configureJobs(schedule);
        scheduleRepository.save(schedule);

        log.info("Zmiana harmonogramów");
    }

    /**
     * Never returns null: an unsaved type yields a DTO built from the type alone.
     */
    public ScheduleDto findSchedule(ScheduleType scheduleType) {
       return scheduleRepository.findByScheduleType(scheduleType)
                 .map(scheduleConverter::toDto)
                 .orElseGet(() -> new ScheduleDto(scheduleType));
    }

    /**
     * Copies the six timing fields; type and cron are left to the caller.
     */
    public Schedule updateEntityFromDto(Schedule schedule, ScheduleDto scheduleDto) {
        schedule.setFrequency(scheduleDto.getFrequency());
        schedule.setDayFrequency(scheduleDto.getDayFrequency());
        schedule.setDayFrequencyNumber(scheduleDto.getDayFrequencyNumber());
        schedule.setDaysOfWeek(scheduleDto.getDaysOfWeek());
        schedule.setTime(scheduleDto.getTime());
        schedule.setDayOfMonth(scheduleDto.getDayOfMonth());
        return schedule;
    }

}
