/*
 * Immutable JSON view of one export log, with snake_case property names for the API.
 */
package pl.ralredor.moduls.export.logs.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.time.LocalDate;
import java.time.LocalTime;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Value;
import pl.ralredor.moduls.export.logs.ExportLogStatus;
import pl.ralredor.moduls.export.logs.ExportLogType;

@Value
@Builder
@AllArgsConstructor
public class ExportLogDto {

    @JsonProperty("id")
    Long id;

    @JsonProperty("log_type")
    ExportLogType logType;

    @JsonProperty("operation_date")
    LocalDate operationDate;

    @JsonProperty("operation_time")
    LocalTime operationTime;

    /**
     * Primitive int, so a value is always present and is zero when the builder is not given one.
     */
    @JsonProperty("record_count")
    int recordCount;

    /**
     * Has no JsonProperty, so it is written under its field name, status.
     */
    ExportLogStatus status;

    @JsonProperty("error_message")
    String messageError;
}
