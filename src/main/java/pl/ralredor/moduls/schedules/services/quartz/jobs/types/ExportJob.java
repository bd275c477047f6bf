/*
 * Runs the HIS data export on each fire, then logs the next fire time. With no no-argument
 * constructor, Quartz needs a job factory that can pass HisDataService in.
 */
package pl.ralredor.moduls.schedules.services.quartz.jobs.types;

import lombok.AllArgsConstructor;
import org.quartz.Job;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import pl.ralredor.moduls.his.service.HisDataService;

@AllArgsConstructor
public class ExportJob implements Job {

    private static final Logger log = LoggerFactory.getLogger(ExportJob.class);

    private final HisDataService hisDataService;

    @Override
    public void execute(JobExecutionContext jobExecutionContext) throws JobExecutionException {
        hisDataService.exportHisData();

        // getNextFireTime is null when the trigger will not fire again.
        log.info("ExportLog EXPORT: nextFireTime: " + jobExecutionContext.getNextFireTime());
    }
}
