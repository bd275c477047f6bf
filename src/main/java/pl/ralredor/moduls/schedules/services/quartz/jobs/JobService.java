/*
 * Builds the Quartz JobDetail for a schedule: EXPORT runs ExportJob and every other type runs
 * FetchJob.
 */
package pl.ralredor.moduls.schedules.services.quartz.jobs;

import org.quartz.Job;
import org.quartz.JobBuilder;
import org.quartz.JobDetail;
import org.springframework.stereotype.Service;

import pl.ralredor.moduls.model.Schedule;
import pl.ralredor.moduls.schedules.enums.ScheduleType;
import pl.ralredor.moduls.schedules.services.quartz.jobs.types.ExportJob;
import pl.ralredor.moduls.schedules.services.quartz.jobs.types.FetchJob;

@Service
public class JobService {

    public JobDetail createJobDetail(Schedule schedule){

        Class<? extends Job> jobClass = schedule.getScheduleType().equals(ScheduleType.EXPORT) ? ExportJob.class :  FetchJob.class;
        return createJobDetailForScheduleType(jobClass, schedule.getScheduleType());
    }

    private JobDetail createJobDetailForScheduleType(Class<? extends Job> jobClass, ScheduleType scheduleType){
        // The key name is the constant 'scheduleType' and the group is the type name, so each type
        // has exactly one job key and a rebuilt detail replaces the old job.
        return JobBuilder.newJob(jobClass)
                .withIdentity("scheduleType", scheduleType.toString())
                .build();
    }
}
