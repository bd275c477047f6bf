/*
 * Immutable JSON view of one item within an export, pairing the item's export status with whether
 * its episode is still stored.
 */
package pl.ralredor.moduls.export.logs.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.time.LocalDate;
import java.time.LocalTime;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Value;
import pl.ralredor.moduls.export.logs.ExportLogStatus;
import pl.ralredor.moduls.export.logs.RetentionStatus;

@Value
@Builder
@AllArgsConstructor
public class LogItemDto {

    /**
     * Filled even for removed episodes, from the id kept on the log item.
     */
    @JsonProperty("episode_id")
    Long episodeId;

    @JsonProperty("modification_date")
    LocalDate modificationDate;

    @JsonProperty("modification_time")
    LocalTime modificationTime;

    @JsonProperty("status")
    ExportLogStatus status;

    /**
     * Set by the converter: DELETED when the item has no episode, IN_DB otherwise.
     */
    @JsonProperty("retention_status")
    RetentionStatus retentionStatus;
}
