/*
 * Periodically deletes old episodes. On each cron trigger it computes a cutoff of now minus the
 * storage days and removes episodes whose export log operation date is before that cutoff and
 * whose status is not IN_PROGRESS. The storage days come from the STORAGE_DAYS configuration
 * entry, or from the default.storage.days property when that entry is absent.
 */
package pl.ralredor.moduls.settings.services;

import java.time.Clock;
import java.time.LocalDateTime;
import java.util.List;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import lombok.RequiredArgsConstructor;
import pl.ralredor.moduls.export.logs.ExportLogStatus;
import pl.ralredor.moduls.model.Episode;
import pl.ralredor.moduls.model.EpisodeRepository;
import pl.ralredor.moduls.model.GeneralConfiguration;
import pl.ralredor.moduls.model.GeneralConfigurationRepository;
import pl.ralredor.moduls.settings.enums.GeneralConfigurationKey;

@Service
@RequiredArgsConstructor
public class EraseDataScheduledService {

    /**
     * Fallback used only when no STORAGE_DAYS entry is stored.
     */
    @Value("${default.storage.days}")
    public Integer defaultStorageDays;

    private final EpisodeRepository episodeRepository;
    private final GeneralConfigurationRepository generalConfigurationRepository;
    private final Clock clock;

    /**
     * The schedule comes from the data.erase.cron property; one transaction covers both the lookup
     * and the delete.
     */
    @Scheduled(cron = "${data.erase.cron}")
    @Transactional
    public void scheduleDataEraseTask() {
        LocalDateTime subtractedLocalDateTime = getSubtractedLocalDateTime();
        eraseData(subtractedLocalDateTime);
    }

    /**
     * With a stored value of "30" and the injected clock reading T, the cutoff is T minus 30 days.
     */
    public LocalDateTime getSubtractedLocalDateTime() {
        String storageDays = generalConfigurationRepository.findFirstByKey(GeneralConfigurationKey.STORAGE_DAYS)
                .map(GeneralConfiguration::getValue).orElse(defaultStorageDays.toString());
        // A non-numeric stored value makes parseInt throw NumberFormatException, which aborts the
        // run.
        return LocalDateTime.now(clock).minusDays(Integer.parseInt(storageDays));
    }

    // Removes episodes older than the given date whose export is not in progress
    public void eraseData(LocalDateTime localDateTime) {
        // Status is compared by the enum's name string.
        List<Episode> episodesToErase = episodeRepository
                .findAllByExportLogStatusNotLikeAndExportLogOperationDateBefore(ExportLogStatus.IN_PROGRESS.name(), localDateTime);
        episodeRepository.deleteAll(episodesToErase);
    }
}
