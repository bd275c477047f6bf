/*
 * JPA entity for one entry of an export log, recording which episode was exported, at which
 * episode timestamp and with which status. equals and hashCode cover every field except id,
 * including the linked ExportLog and Episode.
 */
package pl.ralredor.moduls.model;

import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.NotFound;
import org.hibernate.annotations.NotFoundAction;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import pl.ralredor.moduls.export.logs.ExportLogStatus;

@Getter
@Setter
@EqualsAndHashCode(exclude = "id")
@Entity
@Builder
@Table(name = "log_items")
@NoArgsConstructor
@AllArgsConstructor
public class LogItem {
    @Id
    @GeneratedValue
    @Column(nullable = false, unique = true)
    Long id;
    @ManyToOne
    @JoinColumn(name = "export_log_id")
    ExportLog exportLog;
    /**
     * Loaded eagerly. An episode_id with no matching Episode row gives a null episode on load
     * instead of an exception.
     */
    @NotFound(action = NotFoundAction.IGNORE)
    @ManyToOne(fetch = FetchType.EAGER)
    @JoinColumn(name = "episode_id")
    Episode episode;
    /**
     * Read-only mapping of the same episode_id column, so it is written only through the episode
     * link. It lets queries filter by episode id without loading the Episode.
     */
    @Column(name = "episode_id", insertable = false, updatable = false)
    Long episodeId;
    @Column(name = "episode_timestamp", nullable = false)
    Timestamp episodeTimestamp;
    @Enumerated(EnumType.STRING)
    @Column(name = "status", nullable = false)
    ExportLogStatus status;
}
