/*
 * Registers one Quartz job per Schedule and replaces any earlier job with the same key. At startup
 * every stored schedule is registered, and ScheduleService calls configureJobs again after each
 * change. Triggers and the job detail are built separately and then scheduled together.
 */
package pl.ralredor.moduls.schedules.services.quartz;

import java.util.Set;

import javax.annotation.PostConstruct;

import lombok.RequiredArgsConstructor;
import org.quartz.JobDetail;
import org.quartz.Scheduler;
import org.quartz.SchedulerException;
import org.quartz.Trigger;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

import pl.ralredor.moduls.model.Schedule;
import pl.ralredor.moduls.model.ScheduleRepository;
import pl.ralredor.moduls.schedules.services.quartz.jobs.JobService;
import pl.ralredor.moduls.schedules.services.quartz.triggers.TriggerService;

@Service
@RequiredArgsConstructor
public class QuartzService {

    private static final Logger log = LoggerFactory.getLogger(QuartzService.class);

    private final Scheduler scheduler;
    private final JobService jobService;
    private final TriggerService triggerService;
    private final ScheduleRepository scheduleRepository;

    @PostConstruct
    private void initTriggers() {
        scheduleRepository.findAll().forEach(this::configureJobs);
    }

    public void configureJobs(Schedule schedule) {
        Set<Trigger> triggers = triggerService.createTriggers(schedule);
        JobDetail jobDetail = jobService.createJobDetail(schedule);
        scheduleJob(jobDetail, triggers);
    }

    private void scheduleJob(JobDetail jobDetail, Set<Trigger> triggers) {
        try {
            // Deleting first also drops the old triggers, so a changed cron set leaves no stale
            // triggers behind.
            scheduler.deleteJob(jobDetail.getKey());
            scheduler.scheduleJob(jobDetail, triggers, true);
        } catch (SchedulerException e) {
            // Failures are only logged, so callers such as createSchedule still go on to save the
            // entity.
            log.error("Problem with scheduling a job {}", e.getMessage(), e);
        }
    }

}
