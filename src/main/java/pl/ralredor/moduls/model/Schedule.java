/*
 * JPA entity describing when a scheduled job of a given schedule type runs: a frequency, optional
 * day-level settings, a time of day and one or more cron expressions. The cron expressions are
 * kept in one column joined with a pipe, and setCron and getCron convert between that string and a
 * set. Bean validation annotations bound the numeric fields and require frequency, time, cron and
 * schedule type.
 */
package pl.ralredor.moduls.model;

import java.time.DayOfWeek;
import java.time.LocalTime;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.stream.Collectors;

import javax.persistence.Column;
import javax.persistence.ElementCollection;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Builder;
import pl.ralredor.moduls.schedules.enums.DayFrequency;
import pl.ralredor.moduls.schedules.enums.Frequency;
import pl.ralredor.moduls.schedules.enums.ScheduleType;

@Entity
@Table(name = "schedules")
public class Schedule {
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;
    @NotNull
    @Column(nullable = false)
    @Enumerated(EnumType.STRING)
    private Frequency frequency;
    @Enumerated(EnumType.STRING)
    private DayFrequency dayFrequency;
    /**
     * Validated to lie between 1 and 365 when present; may be null.
     */
    @Min(1)
    @Max(365)
    private Integer dayFrequencyNumber;
    /**
     * Stored as enum names in a separate table and loaded together with the schedule.
     */
    @Enumerated(EnumType.STRING)
    @ElementCollection(fetch = FetchType.EAGER)
    private Set<DayOfWeek> daysOfWeek = new HashSet<>();
    @NotNull
    @Column(nullable = false)
    private LocalTime time;
    @Min(1)
    @Max(31)
    private Integer dayOfMonth;
    @NotBlank
    @Column(nullable = false)
    private String cron;
    @NotNull
    @Enumerated(EnumType.STRING)
    @Column(nullable = false, unique = true)
    private ScheduleType scheduleType;

    /**
     * Sets only the schedule type, so the other required fields must be filled before a save that
     * runs validation.
     */
    public Schedule(ScheduleType scheduleType) {
        this.scheduleType = scheduleType;
    }

    public void setCron(Set<String> cron) {
        // Joins with a pipe, so {"0 0 6 * * *", "0 0 18 * * *"} becomes "0 0 6 * * *|0 0 18 * *
        // *". A null set throws NullPointerException, and the set's iteration order decides the
        // joined order.
        this.cron = String.join("|", cron);
    }

    public Set<String> getCron() {
        // The pipe is escaped because split takes a regular expression. The result is a new set,
        // so changing it does not change the stored column, and neither duplicates nor the
        // original order are kept. An empty stored string reads back as a set holding one empty
        // string.
        return cron == null ? new HashSet<>() : Arrays.stream(this.cron.split("\\|")).collect(Collectors.toSet());
    }

    @Builder
    public Schedule(final Long id, final Frequency frequency, final DayFrequency dayFrequency, final Integer dayFrequencyNumber, final Set<DayOfWeek> daysOfWeek, final LocalTime time, final Integer dayOfMonth, final String cron, final ScheduleType scheduleType) {
        this.id = id;
        this.frequency = frequency;
        this.dayFrequency = dayFrequency;
        this.dayFrequencyNumber = dayFrequencyNumber;
        this.daysOfWeek = daysOfWeek;
        this.time = time;
        this.dayOfMonth = dayOfMonth;
        // Takes the already joined string and bypasses setCron, so values must be passed separated
        // by a pipe.
        this.cron = cron;
        this.scheduleType = scheduleType;
    }

    public Schedule() {
    }

    public Long getId() {
        return this.id;
    }

    public Frequency getFrequency() {
        return this.frequency;
    }

    public DayFrequency getDayFrequency() {
        return this.dayFrequency;
    }

    public Integer getDayFrequencyNumber() {
        return this.dayFrequencyNumber;
    }

    public Set<DayOfWeek> getDaysOfWeek() {
        return this.daysOfWeek;
    }

    public LocalTime getTime() {
        return this.time;
    }


    public Integer getDayOfMonth() {
        return this.dayOfMonth;
    }


    public ScheduleType getScheduleType() {
        return this.scheduleType;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setFrequency(final Frequency frequency) {
        this.frequency = frequency;
    }

    public void setDayFrequency(final DayFrequency dayFrequency) {
        this.dayFrequency = dayFrequency;
    }

    public void setDayFrequencyNumber(final Integer dayFrequencyNumber) {
        this.dayFrequencyNumber = dayFrequencyNumber;
    }

    public void setDaysOfWeek(final Set<DayOfWeek> daysOfWeek) {
        this.daysOfWeek = daysOfWeek;
    }

    public void setTime(final LocalTime time) {
        this.time = time;
    }


    public void setDayOfMonth(final Integer dayOfMonth) {
        this.dayOfMonth = dayOfMonth;
    }


    public void setScheduleType(final ScheduleType scheduleType) {
        this.scheduleType = scheduleType;
    }

    public String toString() {
        return "Schedule(id=" + this.getId() + ", frequency=" + this.getFrequency() + ", dayFrequency=" + this.getDayFrequency() + ", dayFrequencyNumber=" + this.getDayFrequencyNumber() + ", daysOfWeek=" + this.getDaysOfWeek() + ", time=" + this.getTime() + ", dayOfMonth=" + this.getDayOfMonth() + ", cron=" + this.getCron() + ", scheduleType=" + this.getScheduleType() + ")";
    }
}
