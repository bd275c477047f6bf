/*
 * Spring Data CRUD repository for LogItem with two derived queries.
 */
package pl.ralredor.moduls.model;

import java.sql.Timestamp;
import java.util.List;

import org.springframework.data.repository.CrudRepository;

public interface LogItemRepository extends CrudRepository<LogItem, Long> {
    List<LogItem> findByExportLogId(Long id);

    /**
     * True when any log item for the given episode id has an episode timestamp equal to or later
     * than the given one.
     */
    boolean existsByEpisodeIdAndEpisodeTimestampGreaterThanEqual(Long id, Timestamp timestamp);
}
