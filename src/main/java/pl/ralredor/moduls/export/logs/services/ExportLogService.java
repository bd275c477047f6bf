/*
 * Keeps a record of each export run and the outcome for every episode it sent. A caller first uses
 * createExportLog to store a run marked IN_PROGRESS with a zero record count. It then passes the
 * returned entity to updateExportLog once results are known, which sets the final status, count,
 * error text and one log item per episode. The read methods turn stored logs and items into DTOs,
 * or collect the episodes that failed in a given run.
 */
package pl.ralredor.moduls.export.logs.services;

import java.time.Clock;
import java.time.LocalDateTime;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.AllArgsConstructor;
import org.apache.commons.lang3.ObjectUtils;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

import pl.ralredor.moduls.export.logs.ExportLogStatus;
import pl.ralredor.moduls.export.logs.ExportLogType;
import pl.ralredor.moduls.export.logs.converters.ExportLogConverter;
import pl.ralredor.moduls.export.logs.converters.LogItemConverter;
import pl.ralredor.moduls.export.logs.dto.ExportLogDto;
import pl.ralredor.moduls.export.logs.dto.LogItemDto;
import pl.ralredor.moduls.model.Episode;
import pl.ralredor.moduls.model.ExportLog;
import pl.ralredor.moduls.model.ExportLogRepository;
import pl.ralredor.moduls.model.LogItem;
import pl.ralredor.moduls.model.LogItemRepository;
import pl.ralredor.moduls.utils.DateUtils;

@Component
@AllArgsConstructor
public class ExportLogService {

    /**
     * The operation date on new logs comes from this injected clock rather than the system
     * default.
     */
    private final Clock clock;
    private final ExportLogRepository exportLogRepository;
    private final LogItemRepository logItemRepository;
    private final ExportLogConverter exportLogConverter;
    private final LogItemConverter logItemConverter;

    @Transactional
    public List<ExportLogDto> getExportLogs(ExportLogType type, LocalDateTime startDate, LocalDateTime endDate) {
        // A null type searches every type, and null dates fall back to the extreme bounds in
        // DateUtils, so either end of the range may be left open. For example, type null,
        // startDate null and endDate E return every log dated up to E, newest first.
        return Optional.ofNullable(type)
                .map(t -> exportLogRepository.findByTypeAndOperationDateIsBetweenOrderByOperationDateDesc(type, ObjectUtils.firstNonNull(startDate, DateUtils.MIN_LOCAL_DATE_TIME), ObjectUtils.firstNonNull(endDate, DateUtils.MAX_LOCAL_DATE_TIME)))
                .orElseGet(() -> exportLogRepository.findByOperationDateIsBetweenOrderByOperationDateDesc(ObjectUtils.firstNonNull(startDate, DateUtils.MIN_LOCAL_DATE_TIME), ObjectUtils.firstNonNull(endDate, DateUtils.MAX_LOCAL_DATE_TIME)))
                .map(exportLogConverter::toDto)
                .collect(Collectors.toList());
    }

    @Transactional
    public List<LogItemDto> getLogItems(Long exportLogId) {
        List<LogItem> logItems = logItemRepository.findByExportLogId(exportLogId);
        return logItems.stream()
                .map(logItemConverter::toDto)
                .collect(Collectors.toList());
    }

    public Set<Episode> getExportLogEpisodesWithStatusError(Long id) {
        // An unknown id gives an empty Optional and so an empty set. Items with no episode are
        // dropped, and an episode that appears in several ERROR items is kept once, since set
        // membership follows Episode equality.
        return exportLogRepository.findById(id)
                .map(ExportLog::getLogItems)
                .stream()
                .flatMap(Collection::stream)
                .filter(logItem -> logItem.getStatus() == ExportLogStatus.ERROR)
                .map(LogItem::getEpisode)
                .filter(Objects::nonNull)
                .collect(Collectors.toSet());
    }

    @Transactional
    public ExportLog createExportLog(ExportLogType type) {
        // The log is saved here so that the run has an id before the export starts, and
        // updateExportLog later works on this saved entity.
        ExportLog exportLog = ExportLog.builder()
                .operationDate(LocalDateTime.now(clock))
                .recordCount(0)
                .status(ExportLogStatus.IN_PROGRESS)
                .type(type)
                .build();
        return exportLogRepository.save(exportLog);
    }

    @Transactional
    public void updateExportLog(ExportLog exportLog, Map<Episode, ExportLogStatus> episodes, ExportLogStatus status, String errorMessage) {
        // The count is the number of distinct episodes in the map, whatever each one's status; one
        // ERROR among three episodes still gives recordCount 3.
        exportLog.setRecordCount(episodes.size());
        exportLog.setStatus(status);
        // This replaces the item set rather than adding to it. Each item copies the episode's
        // modification timestamp as it stands now, so later edits to the episode can be told apart
        // from what was exported.
        exportLog.setLogItems(episodes.entrySet().stream()
                .map(e -> LogItem.builder()
                        .episode(e.getKey())
                        .episodeTimestamp(e.getKey().getModificationTimestamp())
                        .exportLog(exportLog)
                        .status(e.getValue())
                        .build()
                ).collect(Collectors.toSet()));
        exportLog.setErrorMessage(errorMessage);
        exportLogRepository.save(exportLog);
    }
}
