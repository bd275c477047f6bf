/*
 * Derived queries that stream export logs within a time range, newest first, optionally narrowed
 * to one type.
 */
package pl.ralredor.moduls.model;

import java.time.LocalDateTime;
import java.util.stream.Stream;

import org.springframework.data.jpa.repository.JpaRepository;

import pl.ralredor.moduls.export.logs.ExportLogType;

public interface ExportLogRepository extends JpaRepository<ExportLog, Long>
{
    /**
     * Between includes both ends; the returned Stream must be consumed inside a transaction and
     * closed.
     */
    Stream<ExportLog> findByTypeAndOperationDateIsBetweenOrderByOperationDateDesc(ExportLogType type, LocalDateTime from, LocalDateTime to);

    Stream<ExportLog> findByOperationDateIsBetweenOrderByOperationDateDesc(LocalDateTime from, LocalDateTime to);
}
