/*
 * JPA entity for a row of the procedures table, tied to one required episode through a many-to-one
 * link that is loaded lazily. It implements HisObject, exposing its own id and its episode's id.
 * setEpisode keeps both sides of the link in step by adding the procedure to the episode's
 * procedure collection.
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

import lombok.Builder;
import lombok.Getter;

@Entity
@Table(name = "procedures")
public class Procedure implements HisObject {

    /**
     * The id is assigned by the caller rather than generated, so it must be set before persisting.
     */
    @Id
    @Column(nullable = false, unique = true)
    private Long id;
    @Column(nullable = false)
    private String code;
    @Column(nullable = false)
    private Date date;
    private String name;
    @Column(name = "modification_timestamp", nullable = false)
    private Timestamp modificationTimestamp;
    @Column(name = "stay_id", nullable = false)
    private Long stayId;
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "episode_id",
            foreignKey = @ForeignKey(name = "FK_procedure_episode"),
            nullable = false)
    @Getter
    private Episode episode;

    @Override
    public Long getEpisodeId() {
        // Throws NullPointerException when no episode is set.
        return getEpisode().getId();
    }

    @Override
    public void setEpisode(Episode episode) {
        this.episode = episode;
        // Adds this procedure to the episode's procedures so that the inverse side held in memory
        // matches the foreign key. With a null episode this line throws after the field has
        // already been assigned.
        episode.getProcedures().add(this);
    }

    @Builder
    public Procedure(final Long id, final String code, final Date date, final String name, final Timestamp modificationTimestamp, final Long stayId, final Episode episode) {
        this.id = id;
        this.code = code;
        this.date = date;
        this.name = name;
        this.modificationTimestamp = modificationTimestamp;
        this.stayId = stayId;
        // The episode is assigned directly, so unlike setEpisode the episode's procedure
        // collection is not updated.
        this.episode = episode;
    }

    public Procedure() {
    }

    @Override
    public Long getId() {
        return this.id;
    }

    public String getCode() {
        return this.code;
    }

    public Date getDate() {
        return this.date;
    }

    public String getName() {
        return this.name;
    }

    public Timestamp getModificationTimestamp() {
        return this.modificationTimestamp;
    }

    public Long getStayId() {
        return this.stayId;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setCode(final String code) {
        this.code = code;
    }

    public void setDate(final Date date) {
        this.date = date;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setModificationTimestamp(final Timestamp modificationTimestamp) {
        this.modificationTimestamp = modificationTimestamp;
    }

    public void setStayId(final Long stayId) {
        this.stayId = stayId;
    }
}
