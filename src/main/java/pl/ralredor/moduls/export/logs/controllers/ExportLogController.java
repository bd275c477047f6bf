/*
 * Read-only REST endpoints for export logs, open only to callers holding the LOGS_READ authority.
 * The list endpoint turns an optional type segment into an ExportLogType and passes it, with the
 * optional start and end dates, to ExportLogService. The detail endpoint asks the same service for
 * the items of one export. Both return 200 with the service's list as the body.
 */
package pl.ralredor.moduls.export.logs.controllers;

import java.time.LocalDateTime;
import java.util.List;
import java.util.Optional;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.http.ResponseEntity;
import org.springframework.security.access.prepost.PreAuthorize;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

import pl.ralredor.moduls.export.logs.ExportLogType;
import pl.ralredor.moduls.export.logs.dto.ExportLogDto;
import pl.ralredor.moduls.export.logs.dto.LogItemDto;
import pl.ralredor.moduls.export.logs.services.ExportLogService;

@RestController
@RequestMapping("api/logs")
@RequiredArgsConstructor
@PreAuthorize("hasAuthority('LOGS_READ')")
@Slf4j
public class ExportLogController {

    private final ExportLogService exportLogService;

    @GetMapping(value = {"/", "/{type}"})
    public ResponseEntity<List<ExportLogDto>> getExportLogs(
            @PathVariable Optional<String> type, @RequestParam(required = false) LocalDateTime startDate,
            @RequestParam(required = false) LocalDateTime endDate)
    {
        // An absent segment is passed on as null. A present one is upper-cased before valueOf, so
        // "fetch" maps to FETCH, and a name matching no constant makes valueOf throw
        // IllegalArgumentException.
        List<ExportLogDto> logs = exportLogService.getExportLogs(type.map(t -> ExportLogType.valueOf(t.toUpperCase())).orElse(null), startDate, endDate);
        return ResponseEntity.ok(logs);
    }

    /**
     * Matches paths such as api/logs/upload/42; the items are looked up by the export id from the
     * path.
     */
    @GetMapping(value = {"/{type}/{exportId}"})
    public ResponseEntity<List<LogItemDto>> getEpisodes(
            @PathVariable String type, @PathVariable Long exportId)
    {
        List<LogItemDto> logs = exportLogService.getLogItems(exportId);
        return ResponseEntity.ok(logs);
    }


}
