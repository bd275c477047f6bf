/*
 * Names the two schedules; EXPORT runs ExportJob, others FetchJob.
 */
package pl.ralredor.moduls.schedules.enums;

public enum ScheduleType {
    FETCH,
    EXPORT
}
