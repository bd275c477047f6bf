/*
 * Asks HisDataService to save data for the window between the trigger's previous and current fire
 * times, given as local date-times.
 */
package pl.ralredor.moduls.schedules.services.quartz.jobs.types;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Date;

import lombok.AllArgsConstructor;
import org.quartz.Job;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import pl.ralredor.moduls.his.service.HisDataService;

@AllArgsConstructor
public class FetchJob implements Job {

    private static final Logger log = LoggerFactory.getLogger(FetchJob.class);

    private final HisDataService hisDataService;

    @Override
    public void execute(JobExecutionContext jobExecutionContext) throws JobExecutionException {

        // On the first fire there is no previous fire time, so the window start is passed as null.
        hisDataService.saveHisDataSchedule(
        toLocalDateTime(jobExecutionContext.getPreviousFireTime()),
        toLocalDateTime(jobExecutionContext.getFireTime()));

        log.info("ExportLog FETCH: nextFireTime: " + jobExecutionContext.getNextFireTime());
    }

    /**
     * Uses the JVM default zone, so the same instant maps to different local times on servers in
     * other zones; null passes through as null.
     */
    private static LocalDateTime toLocalDateTime(Date date){
        if (date == null) {
            return null;
        } else
            return LocalDateTime.ofInstant(date.toInstant(), ZoneId.systemDefault());
    }
}
