/*
 * JPA entity for a row in the conditions table, with a code of at most five characters and a
 * one-character type, tied to a stay id and to an Episode. It implements HisObject by exposing the
 * episode id and by linking itself into the episode's conditions.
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
        name = "conditions"
)
@AllArgsConstructor
@NoArgsConstructor
@Builder
@Getter
@Setter
public class Condition implements HisObject{

    @Id
    @Column(nullable = false, unique = true)
    private Long id;

    @Column(nullable = false, length = 5)
    private String code;

    @Column(nullable = false)
    private String description;

    @Column(nullable = false, length = 1)
    private String type;

    @Column(name = "modification_timestamp", nullable = false)
    private Timestamp modificationTimestamp;

    @Column(nullable = false)
    private Date date;

    @Column(name = "stay_id", nullable = false)
    private Long stayId;

    /**
     * Lazy many-to-one. The builder and the all-args constructor set this field directly without
     * calling setEpisode, so the episode's conditions are not updated that way.
     */
    @ManyToOne(
            fetch = FetchType.LAZY
    )
    @JoinColumn(
            name = "episode_id",
            foreignKey = @ForeignKey(name = "FK_condition_episode"),
            nullable = false
    )
    private Episode episode;

    @Override
    public Long getEpisodeId() {
        // Throws NullPointerException while episode is unset.
        return this.episode.getId();
    }

    @Override
    public void setEpisode(Episode episode) {
        this.episode = episode;

        // Keeps the reverse side in step. A null argument throws here, after the field has already
        // been assigned.
        episode.getConditions().add(this);
    }

}
