/*
 * Carries schedule settings between REST calls and the service. Multi-word fields use snake_case
 * JSON names, and Lombok generates the accessors, builder and constructors.
 */
package pl.ralredor.moduls.schedules.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.time.DayOfWeek;
import java.time.LocalTime;
import java.util.HashSet;
import java.util.Set;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import pl.ralredor.moduls.schedules.enums.DayFrequency;
import pl.ralredor.moduls.schedules.enums.Frequency;
import pl.ralredor.moduls.schedules.enums.ScheduleType;

@Getter
@Setter
@ToString
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class ScheduleDto {

    private Frequency frequency;

    @JsonProperty("day_frequency")
    private DayFrequency dayFrequency;

    @JsonProperty("day_frequency_number")
    private Integer dayFrequencyNumber;

    @JsonProperty("days_of_week")
    private Set<DayOfWeek> daysOfWeek = new HashSet<>();

    private LocalTime time;

    @JsonProperty("day_of_month")
    private Integer dayOfMonth;

    @JsonProperty("schedule_type")
    @NotNull
    private ScheduleType scheduleType;

    /**
     * Leaves every other field at its default, with daysOfWeek as an empty set.
     */
    public ScheduleDto(ScheduleType scheduleType){
        this.scheduleType = scheduleType;
    }
}
