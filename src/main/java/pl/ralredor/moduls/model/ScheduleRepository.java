/*
 * Spring Data repository for schedules; because scheduleType is unique, findByScheduleType yields
 * at most one schedule, or empty.
 */
package pl.ralredor.moduls.model;

import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

import pl.ralredor.moduls.schedules.enums.ScheduleType;

@Repository
public interface ScheduleRepository extends JpaRepository<Schedule, Long> {
    Optional<Schedule> findByScheduleType(ScheduleType scheduleType);
}
