/*
 * Maps an ExportLog entity to the ExportLogDto used by the log listing, splitting its operation
 * timestamp into separate date and time values.
 */
package pl.ralredor.moduls.export.logs.converters;

import java.time.temporal.ChronoUnit;

import org.springframework.stereotype.Component;

import pl.ralredor.moduls.export.logs.dto.ExportLogDto;
import pl.ralredor.moduls.model.ExportLog;

@Component
public class ExportLogConverter {

    /**
     * Needs a non-null operation date, since both parts come from it. The time is cut to whole
     * seconds, so 14:05:09.837 becomes 14:05:09, while the record count and error message are
     * copied unchanged.
     */
    public ExportLogDto toDto(ExportLog exportLog) {
        return ExportLogDto.builder()
                .id(exportLog.getId())
                .logType(exportLog.getType())
                .operationDate(exportLog.getOperationDate().toLocalDate())
                .operationTime(exportLog.getOperationDate().toLocalTime().truncatedTo(ChronoUnit.SECONDS))
                .status(exportLog.getStatus())
                .recordCount(exportLog.getRecordCount())
                .messageError(exportLog.getErrorMessage())
                .build();
    }
}
