/*
 * Spring Data repository for Episode: one query loads an episode with all its child sets, and two
 * native queries pick episodes by their export log history.
 */
package pl.ralredor.moduls.model;

import java.time.LocalDateTime;
import java.util.List;
import java.util.Optional;
import java.util.Set;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

@Repository
public interface EpisodeRepository extends JpaRepository<Episode, Long>
{
    /**
     * Fetch joins fill all five cascaded sets in one select, so they are readable after the
     * persistence context closes; logItems is not fetched. An unknown id yields an empty Optional.
     */
    @Query("select e from Episode e " +
            "left join fetch e.procedures " +
            "left join fetch e.conditions " +
            "left join fetch e.classifications " +
            "left join fetch e.settlementProcedures " +
            "left join fetch e.notes " +
            "where e.id = :episodeId")
    Optional<Episode> getById(Long episodeId);

    /**
     * ?1 is a LIKE pattern matched against LOG_ITEMS.STATUS. An episode comes back once per
     * matching log item, so the list can hold repeats.
     */
    @Query(value = "SELECT EPISODES.* FROM EPISODES " +
            "INNER JOIN LOG_ITEMS ON EPISODES.ID=LOG_ITEMS.EPISODE_ID " +
            "INNER JOIN EXPORT_LOG ON LOG_ITEMS.EXPORT_LOG_ID = EXPORT_LOG.ID " +
            "WHERE LOG_ITEMS.STATUS NOT LIKE ?1 AND OPERATION_DATE < ?2", nativeQuery = true)
    List<Episode> findAllByExportLogStatusNotLikeAndExportLogOperationDateBefore(String status, LocalDateTime operationDate);

    /**
     * Keeps episodes with a log item under an OK FETCH export log and none under an OK UPLOAD one;
     * an episode fetched twice and uploaded once is left out.
     */
    @Query(value = "SELECT e.* FROM episodes e" +
            " WHERE EXISTS(SELECT * FROM log_items li" +
            " JOIN export_log el ON el.id = li.export_log_id" +
            " WHERE el.status = 'OK'" +
            " AND el.type = 'FETCH'" +
            " AND li.episode_id = e.id)" +
            " AND NOT EXISTS (SELECT * FROM log_items li" +
            " JOIN export_log el ON el.id = li.export_log_id" +
            " WHERE el.status = 'OK'" +
            " AND el.type = 'UPLOAD'" +
            " AND li.episode_id = e.id)",
            nativeQuery = true)
    Set<Episode> findAllNotSentToZpro();
}
