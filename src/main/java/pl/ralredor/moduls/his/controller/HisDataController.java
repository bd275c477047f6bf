/*
 * Exposes HTTP endpoints under api/his-data that turn ISO date parameters into a day-inclusive
 * time window and pass it to HisDataService. The window is used either to read episodes or to run
 * a manual fetch-and-save; a third endpoint re-runs an export by its export log id. Each endpoint
 * requires its own authority, which is checked before the method body runs.
 */
package pl.ralredor.moduls.his.controller;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.List;

import lombok.AllArgsConstructor;
import org.springframework.format.annotation.DateTimeFormat;
import org.springframework.http.ResponseEntity;
import org.springframework.security.access.prepost.PreAuthorize;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

import pl.ralredor.moduls.his.dto.HisEpisodeDto;
import pl.ralredor.moduls.his.exception.FetchEpisodesFromHisException;
import pl.ralredor.moduls.his.service.HisDataService;

@AllArgsConstructor
@RestController
@RequestMapping("api/his-data")
public class HisDataController {

    private final HisDataService hisDataService;

    @PreAuthorize("hasAuthority('MANUAL_FETCH_READ')")
    @GetMapping
    public ResponseEntity<?> getHisData(@RequestParam @DateTimeFormat(iso = DateTimeFormat.ISO.DATE) final LocalDate dateFrom,
                                        @RequestParam @DateTimeFormat(iso = DateTimeFormat.ISO.DATE) final LocalDate dateTo) {
        // dateTo is stretched to the last nanosecond of its day, so passing the same date as both
        // bounds covers that whole day from midnight onward.
        List<HisEpisodeDto> episodes = hisDataService.getHisData(dateFrom.atStartOfDay(), dateTo.atTime(LocalTime.MAX));
        return ResponseEntity.ok(episodes);
    }

    @PreAuthorize("hasAuthority('MANUAL_FETCH_FULL')")
    @PostMapping("manualFetch")
    public ResponseEntity<?> manualFetchHisData(@RequestParam @DateTimeFormat(iso = DateTimeFormat.ISO.DATE) final LocalDate dateFrom,
                                                @RequestParam @DateTimeFormat(iso = DateTimeFormat.ISO.DATE) final LocalDate dateTo) {
        try {
            hisDataService.saveHisDataManually(dateFrom.atStartOfDay(), dateTo.atTime(LocalTime.MAX));
        } catch (Exception e) {
            // Any failure from the service, checked or unchecked, is rethrown as
            // FetchEpisodesFromHisException with a Polish prefix, the original message and the
            // cause.
            throw new FetchEpisodesFromHisException("Błąd pobrania epizodów. " + e.getMessage(), e);
        }
        return ResponseEntity.ok().build();
    }

    @PreAuthorize("hasAuthority('DATA_EXPORT_FULL')")
    @GetMapping("reuploadData")
    public ResponseEntity<?> reuploadHisData(@RequestParam final Long id) {
        // Although mapped to GET, this asks the service to perform an export, and the response has
        // no body.
        hisDataService.exportHisDataByExportLogId(id);
        return ResponseEntity.ok().build();
    }
}
