/*
 * JPA entity for a row in the classifications table, tied to a stay id and to an Episode. It
 * implements HisObject by exposing the episode id and by linking itself into the episode's
 * classifications.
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

@Entity
@Table(
        name = "classifications"
)
@AllArgsConstructor
@NoArgsConstructor
@Builder
@Getter
@Setter
public class Classification implements HisObject {

    @Id
    @Column(nullable = false, unique = true)
    private Long id;

    @Column(nullable = false)
    private String type;

    @Column(nullable = false)
    private Date date;

    @Column(nullable = false)
    private String result;

    @Column(name = "modification_timestamp", nullable = false)
    private Timestamp modificationTimestamp;

    @Column(name = "stay_id", nullable = false)
    private Long stayId;

    /**
     * Lazy many-to-one. The builder and the all-args constructor assign this field directly and
     * skip setEpisode, so the episode's collection is not updated that way.
     */
    @ManyToOne(
            fetch = FetchType.LAZY
    )
    @JoinColumn(
            name = "episode_id",
            foreignKey = @ForeignKey(name = "FK_classification_episode"),
            nullable = false
    )
    private Episode episode;

    @Override
    public Long getEpisodeId() {
        // Throws NullPointerException when no episode has been set.
        return this.episode.getId();
    }

    @Override
    public void setEpisode(Episode episode) {
        this.episode = episode;

        // Adding this to the episode's collection keeps both sides of the relation in step. A null
        // episode throws here, after the field has already been assigned.
        episode.getClassifications().add(this);
    }

}
