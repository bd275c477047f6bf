/*
 * JPA entity for a row of the settlement_procedures table: a coded procedure with start and end
 * dates and an optional medicine, linked to one required episode that is loaded lazily. As a
 * HisObject it exposes its own id and its episode's id. setEpisode registers the procedure in the
 * episode's settlement procedure collection so both sides of the link agree.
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
@Table(name = "settlement_procedures")
public class SettlementProcedure implements HisObject {

    /**
     * Assigned by the caller rather than generated.
     */
    @Id
    @Column(nullable = false, unique = true)
    private Long id;
    /**
     * Limited to 50 characters by the column definition.
     */
    @Column(nullable = false, length = 50)
    private String code;
    @Column(name = "start_date", nullable = false)
    private Date startDate;
    @Column(name = "end_date", nullable = false)
    private Date endDate;
    private String medicine;
    @Column(name = "modification_timestamp", nullable = false)
    private Timestamp modificationTimestamp;
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "episode_id",
            foreignKey = @ForeignKey(name = "FK_settlementProcedure_episode"),
            nullable = false)
    @Getter
    private Episode episode;

    @Override
    public Long getEpisodeId() {
        // Reads the field directly and throws NullPointerException when no episode is set.
        return episode.getId();
    }

    @Override
    public void setEpisode(Episode episode) {
        this.episode = episode;
        // Keeps the episode's in-memory settlement procedures in step with the foreign key. A null
        // episode throws here after the field has been assigned.
        episode.getSettlementProcedures().add(this);
    }

    @Builder
    public SettlementProcedure(final Long id, final String code, final Date startDate, final Date endDate, final String medicine, final Timestamp modificationTimestamp, final Episode episode) {
        this.id = id;
        this.code = code;
        this.startDate = startDate;
        this.endDate = endDate;
        this.medicine = medicine;
        this.modificationTimestamp = modificationTimestamp;
        // Assigned directly, so the episode's settlement procedure collection is not updated as
        // setEpisode would do.
        this.episode = episode;
    }

    public SettlementProcedure() {
    }

    @Override
    public Long getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public Date getStartDate() {
        return startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public String getMedicine() {
        return medicine;
    }

    public Timestamp getModificationTimestamp() {
        return modificationTimestamp;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public void setMedicine(String medicine) {
        this.medicine = medicine;
    }

    public void setModificationTimestamp(Timestamp modificationTimestamp) {
        this.modificationTimestamp = modificationTimestamp;
    }
}
