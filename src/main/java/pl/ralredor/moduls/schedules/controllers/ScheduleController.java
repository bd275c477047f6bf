/*
 * Serves /api/schedule over REST with two endpoints, both delegating to ScheduleService. Reading a
 * schedule by type requires DATA_EXPORT_READ, and creating one requires DATA_EXPORT_FULL.
 */
package pl.ralredor.moduls.schedules.controllers;

import lombok.RequiredArgsConstructor;
import org.springframework.http.ResponseEntity;
import org.springframework.security.access.prepost.PreAuthorize;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import pl.ralredor.moduls.schedules.dto.ScheduleDto;
import pl.ralredor.moduls.schedules.enums.ScheduleType;
import pl.ralredor.moduls.schedules.services.ScheduleService;

@RestController
@RequestMapping("/api/schedule")
@RequiredArgsConstructor
public class ScheduleController {

    private final ScheduleService scheduleService;

    /**
     * Spring converts the path segment to ScheduleType by constant name, so an unknown name fails
     * before the service is called.
     */
    @GetMapping("{scheduleType}")
    @PreAuthorize("hasAuthority('DATA_EXPORT_READ')")
    public ScheduleDto getSchedule(@PathVariable("scheduleType") final ScheduleType scheduleType) {
        return scheduleService.findSchedule(scheduleType);
    }

    @PostMapping
    @PreAuthorize("hasAuthority('DATA_EXPORT_FULL')")
    public ResponseEntity<?> createSchedule(@RequestBody final ScheduleDto scheduleDto) {
        scheduleService.createSchedule(scheduleDto);
        // Answers 200 with an empty body; exceptions from the service propagate instead.
        return ResponseEntity.ok().build();
    }
}
