/*
 * Copies a Schedule entity's fields onto a new ScheduleDto, converting in one direction only.
 */
package pl.ralredor.moduls.schedules.converters;

import org.springframework.stereotype.Component;

import pl.ralredor.moduls.model.Schedule;
import pl.ralredor.moduls.schedules.dto.ScheduleDto;

@Component
public class ScheduleConverter {

    /**
     * schedule must not be null, since its getters are called directly. Any field added to either
     * class needs its own line here.
     */
    public ScheduleDto toDto(final Schedule schedule) {
        final ScheduleDto scheduleDto = new ScheduleDto();

        scheduleDto.setFrequency(schedule.getFrequency());
        scheduleDto.setDayFrequency(schedule.getDayFrequency());
        scheduleDto.setDayFrequencyNumber(schedule.getDayFrequencyNumber());
        scheduleDto.setDaysOfWeek(schedule.getDaysOfWeek());
        scheduleDto.setTime(schedule.getTime());
        scheduleDto.setDayOfMonth(schedule.getDayOfMonth());
        scheduleDto.setScheduleType(schedule.getScheduleType());

        return scheduleDto;
    }
}
