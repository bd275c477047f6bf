/*
 * JPA entity for a note from HIS, stored in notes. It belongs to exactly one Episode through a
 * required, lazily loaded link and keeps the episode's notes collection in step when that link is
 * set.
 */
package pl.ralredor.moduls.model;

import java.sql.Date;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ForeignKey;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@Entity
@Builder
@Table(name = "notes")
@NoArgsConstructor
@AllArgsConstructor
public class Note implements HisObject {
    /**
     * Has no generated value, so the id must be assigned before saving.
     */
    @Id
    @Column(nullable = false, unique = true)
    private Long id;
    @Column
    private String type;
    @Column(nullable = false)
    private Date date;
    @Column(nullable = false)
    private String content;
    @Column(name = "modification_timestamp", nullable = false)
    private Timestamp modificationTimestamp;
    @Column(name = "stay_id", nullable = false)
    private Long stayId;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "episode_id", foreignKey = @ForeignKey(name = "FK_note_episode"), nullable = false)
    private Episode episode;

    @Override
    public Long getEpisodeId() {
        // Reads the id through the linked episode, so the episode must be set before this is
        // called.
        return episode.getId();
    }

    @Override
    public void setEpisode(Episode episode) {
        this.episode = episode;
        // Also adds this note to the episode's notes collection, which must therefore be non-null.
        // Calling this twice adds the note twice if that collection accepts duplicates.
        episode.getNotes().add(this);
    }

}
