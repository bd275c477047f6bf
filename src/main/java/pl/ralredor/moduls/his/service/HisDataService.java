/*
 * Pulls episodes and their related records from the HIS database, checks them against an XSD
 * schema stored as a document, saves them, and sends unsent or failed episodes to ZPRO in
 * packages. Fetching runs getHisDataInternal, then HisElementMapper, then a log-item filter.
 * saveHisData wraps this with a FETCH export log, validation and saving. The export paths split
 * episodes by packageLimit and give each package its own UPLOAD export log. The outcome is
 * recorded through ExportLogService before any exception is rethrown.
 */
package pl.ralredor.moduls.his.service;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.sql.Connection;
import java.sql.SQLException;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import javax.validation.ValidationException;
import javax.xml.ws.WebServiceException;

import lombok.RequiredArgsConstructor;
import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.exception.ExceptionUtils;
import org.apache.commons.lang3.tuple.Pair;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

import pl.ralredor.moduls.commons.provider.DbConnectionProvider;
import pl.ralredor.moduls.exceptions.ConnectionEstablishedException;
import pl.ralredor.moduls.export.logs.ExportLogStatus;
import pl.ralredor.moduls.export.logs.ExportLogType;
import pl.ralredor.moduls.export.logs.services.ExportLogService;
import pl.ralredor.moduls.export.zpro.services.ZproExportService;
import pl.ralredor.moduls.export.zpro.utils.ZproObjectsMapper;
import pl.ralredor.moduls.generated.EpizodType;
import pl.ralredor.moduls.generated.ZapisEpizodowRequestType;
import pl.ralredor.moduls.his.converter.EpisodeConverter;
import pl.ralredor.moduls.his.dto.HisDtoObject;
import pl.ralredor.moduls.his.dto.HisEpisodeDto;
import pl.ralredor.moduls.his.enums.NamedParameter;
import pl.ralredor.moduls.his.mapper.HisElementMapper;
import pl.ralredor.moduls.his.provider.ObjectMapperProvider;
import pl.ralredor.moduls.his.validator.XsdValidator;
import pl.ralredor.moduls.model.Document;
import pl.ralredor.moduls.model.Episode;
import pl.ralredor.moduls.model.ExportLog;
import pl.ralredor.moduls.model.ExportLogRepository;
import pl.ralredor.moduls.model.LogItemRepository;
import pl.ralredor.moduls.queries.enums.QueryType;
import pl.ralredor.moduls.settings.enums.DocumentType;
import pl.ralredor.moduls.settings.services.DocumentService;

@Service
@RequiredArgsConstructor
public class HisDataService {

    private static final Logger log = LoggerFactory.getLogger(HisDataService.class);
    private final HisObjectDtoService hisObjectDtoService;
    private final DbConnectionProvider dbConnectionProvider;
    private final HisElementMapper hisElementMapper;
    private final EpisodeService episodeService;
    private final EpisodeConverter episodeConverter;
    private final ExportLogService exportLogService;
    private final XsdValidator xsdValidator;
    private final ZproExportService zproExportService;
    private final DocumentService documentService;
    private final ZproObjectsMapper zproObjectsMapper;
    private final ObjectMapperProvider objectMapperProvider;
    private final ExportLogRepository exportLogRepository;
    private final LogItemRepository logItemRepository;
    private int packageLimit;

    /**
     * Runs only the episode query, with no related queries, then drops episodes that are already
     * logged and converts the rest to DTOs; nothing is saved or logged.
     */
    public List<HisEpisodeDto> getHisData(final LocalDateTime dateFrom, final LocalDateTime dateTo) {
        return getHisDataInternal(dateFrom, dateTo, true).stream()
                                                         .map(episodeConverter::toDto)
                                                         .collect(Collectors.toList());
    }

    public void saveHisDataSchedule(LocalDateTime dateFrom, LocalDateTime dateTo) {
        log.info("Automatyczne pobranie danych z HIS za okres od {} do {}", dateFrom, dateTo);
        saveHisData(dateFrom, dateTo);
    }

    public void saveHisDataManually(final LocalDateTime dateFrom, final LocalDateTime dateTo) {
        log.info("Ręczne pobranie danych z HIS");
        saveHisData(dateFrom, dateTo);
    }

    public void exportHisData() {
        Set<Episode> episodes = episodeService.findAllNotSentToZpro();
        // An empty result sends nothing and creates no export log.
        if (CollectionUtils.isNotEmpty(episodes)) {
            sendPackageToZpro(episodes);
        }
    }

    public void exportHisDataByExportLogId(Long id) {
        // An unknown id is ignored silently; otherwise only the episodes that have an error status
        // in that log are retried, each package under a new UPLOAD log.
        if (exportLogRepository.existsById(id)) {
            Set<Episode> episodes = exportLogService.getExportLogEpisodesWithStatusError(id);
            sendPackageToZpro(episodes);
        }
    }

    // Splits the episodes into packages of at most packageLimit, each sent with its own export log
    private void sendPackageToZpro(Set<Episode> episodes) {
        // The counter gives each episode a running index, and integer division turns it into a
        // package number: 2500 episodes with limit 1000 give keys 0, 1 and 2 with 1000, 1000 and
        // 500 episodes. A limit of zero throws ArithmeticException. Set iteration order decides
        // which episodes share a package.
        AtomicInteger counter = new AtomicInteger();
        episodes.stream()
                .collect(Collectors.groupingBy(e -> counter.getAndIncrement() / packageLimit))
                .values()
                .forEach(e -> {
                    // If one package fails, the exception leaves forEach, so later packages are
                    // not sent and get no log.
                    ExportLog exportLogNewAttempt = exportLogService.createExportLog(ExportLogType.UPLOAD);
                    exportHisData(exportLogNewAttempt, new HashSet<>(e));
                });
    }

    private void exportHisData(ExportLog exportLog, Set<Episode> episodes) {
        try {
            zproExportService.sendEpisodesToZpro(episodes, exportLog.getId());
            // Every episode in the package gets the same status as the whole log.
            exportLogService.updateExportLog(
                    exportLog,
                    episodes.stream().collect(Collectors.toMap(e -> e, e -> ExportLogStatus.OK)),
                    ExportLogStatus.OK,
                    null);
        } catch (WebServiceException e) {
            // Records the cause's message when there is one, otherwise the exception's own
            // message.
            exportLogService.updateExportLog(
                    exportLog,
                    episodes.stream().collect(Collectors.toMap(episode -> episode, episode -> ExportLogStatus.ERROR)),
                    ExportLogStatus.ERROR,
                    e.getCause() != null ? e.getCause().getMessage() : e.getMessage());
            // Rethrown after the log is updated, so the caller still sees the failure.
            throw e;
        } catch (Exception e) {
            exportLogService.updateExportLog(
                    exportLog,
                    episodes.stream().collect(Collectors.toMap(episode -> episode, episode -> ExportLogStatus.ERROR)),
                    ExportLogStatus.ERROR,
                    e.getMessage());
            throw e;
        }
    }

    private List<Episode> getHisDataInternal(LocalDateTime dateFrom, LocalDateTime dateTo, boolean episodesOnly) {
        List<HisDtoObject> hisDtoObjectElements = new ArrayList<>();
        // The episode query gets a null episode id together with the date range.
        Map<String, Object> namedParameters = NamedParameter.prepareArgumentMap(null, dateFrom, dateTo);
        // One connection serves every query and is closed by try-with-resources afterwards.
        try (Connection conn = dbConnectionProvider.getConnectionToHisDB()) {
            Collection<HisEpisodeDto> episodes = hisObjectDtoService.fetchData(conn, QueryType.EPISODES, HisEpisodeDto.class,
                    Collections.singletonList(namedParameters));

            hisDtoObjectElements.addAll(episodes);

            // For each other QueryType, builds one argument map per fetched episode, with null
            // dates; the query type's resource gives the DTO class to fill.
            if (!episodesOnly) {
                Arrays.stream(QueryType.values())
                        .filter(qt -> qt != QueryType.EPISODES)
                        .map(qt ->
                                Pair.of(episodes.stream().map(e -> NamedParameter.prepareArgumentMap(e.getId(), null, null))
                                        .collect(Collectors.toList()),
                                        qt)
                        )
                        .forEach(pair -> hisDtoObjectElements.addAll(hisObjectDtoService.fetchData(conn,
                                pair.getRight(),
                                pair.getRight().getResource(),
                                pair.getLeft())));
            }
        } catch (SQLException e) {
            // Logged with its stack trace, then replaced by an exception carrying only a generic
            // message and no cause.
            log.warn("Błąd podczas pobierania danych z HIS: {}", e.getMessage(), e);
            throw new ConnectionEstablishedException("Błąd połączenia do bazy danych");
        }

        // Skips episodes already logged with the same or a newer modification timestamp
        return hisElementMapper.mapHisDtoElements(hisDtoObjectElements).stream()
                .filter(episode -> !logItemRepository.existsByEpisodeIdAndEpisodeTimestampGreaterThanEqual(episode.getId(), episode.getModificationTimestamp()))
                .collect(Collectors.toList());
    }

    private void saveHisData(final LocalDateTime dateFrom, final LocalDateTime dateTo) {
        // The log is created before fetching, so failures during the fetch are recorded too.
        ExportLog exportLog = exportLogService.createExportLog(ExportLogType.FETCH);
        try {
            List<Episode> fetchedEpisodes = getHisDataInternal(dateFrom, dateTo, false);
            // Validation comes before saving, but saveAll stores every fetched episode, including
            // those with SCHEMA_ERROR.
            Map<Episode, ExportLogStatus> episodeValidationStatusMap = validateEpisodes(fetchedEpisodes);
            episodeService.saveAll(fetchedEpisodes);

            ExportLogStatus status = ExportLogStatus.OK;
            String errorMessage = null;

            // An empty map, meaning nothing was fetched, stays OK. For statuses {A: OK, B:
            // SCHEMA_ERROR}, the status becomes ERROR and the message lists B's id.
            if (!episodeValidationStatusMap.isEmpty()
                    && !episodeValidationStatusMap.values().stream().allMatch(ExportLogStatus.OK::equals)) {
                status = ExportLogStatus.ERROR;
                errorMessage = "Wystąpił błąd walidacji epiozdów ze schemą. Epizody: " +
                        episodeValidationStatusMap.entrySet().stream()
                                .filter(e -> e.getValue() == ExportLogStatus.SCHEMA_ERROR)
                                .map(e -> e.getKey().getId().toString())
                                .collect(Collectors.joining(", "));
            }

            // Stores per-episode statuses with a null message; the error text reaches only the
            // caller, through the exception.
            exportLogService.updateExportLog(exportLog, episodeValidationStatusMap, status, null);

            if (status != ExportLogStatus.OK) {
                throw new ValidationException(errorMessage);
            }
        } catch (ValidationException e) {
            throw e;
        } catch (Exception e) {
            // Any other failure records ERROR with no episode statuses and the root cause text.
            exportLogService.updateExportLog(exportLog, Collections.emptyMap(), ExportLogStatus.ERROR, getRootCause(e));
            throw e;
        }
    }

    /**
     * Formats the root cause as "SimpleName: message"; a root SQLException with message "timeout"
     * gives "SQLException: timeout". Returns null when getRootCause yields null.
     */
    private String getRootCause(Exception e) {
        return Optional.ofNullable(ExceptionUtils.getRootCause(e))
                .map(rootCause -> StringUtils.joinWith(": ", rootCause.getClass().getSimpleName(), rootCause.getMessage()))
                .orElse(null);
    }

    private Map<Episode, ExportLogStatus> validateEpisodes(List<Episode> episodes) {
        // An empty list skips mapping and schema loading; saveHisData then treats the run as OK.
        if (episodes.isEmpty()) {
            return Collections.emptyMap();
        }

        ZapisEpizodowRequestType zapisEpizodowRequestType =
                zproObjectsMapper.mapEpisodes2ZapisEpizodowRequestType(new HashSet<>(episodes));

        List<EpizodType> epizodTypes =
                Optional.ofNullable(zapisEpizodowRequestType)
                        .map(ZapisEpizodowRequestType::getEpizody)
                        .map(ZapisEpizodowRequestType.Epizody::getEpizod)
                        .orElse(Collections.emptyList());

        // Null when no SCHEMA document is stored.
        byte[] schema = documentService.findByType(DocumentType.SCHEMA).map(Document::getContent).orElse(null);
        // One mapper is built and reused for every EpizodType.
        ObjectMapper episodeTypeMapper = objectMapperProvider.provideXmlMapperForEpizodType();

        // Keyed by idHIS; two EpizodTypes with the same idHIS make toMap throw
        // IllegalStateException.
        Map<Long, ExportLogStatus> episodeIdsWithExportStatuses = epizodTypes.stream()
                .collect(Collectors.toMap(EpizodType::getIdHIS, e ->
                        xsdValidator.validateObjectAgainstSchema(e, schema, episodeTypeMapper)
                                ? ExportLogStatus.OK
                                : ExportLogStatus.SCHEMA_ERROR));

        // Joins the statuses back by matching each Episode id to idHIS; toMap rejects null values,
        // so every episode needs a matching EpizodType.
        return episodes.stream().collect(Collectors.toMap(e -> e, e -> episodeIdsWithExportStatuses.get(e.getId())));
    }

    /**
     * Spring injects the property through this setter, with 1000 used when it is not set.
     */
    @Value("${his.export.package.limit:1000}")
    void setPackageLimit(final int packageLimit) {
        this.packageLimit = packageLimit;
    }
}
