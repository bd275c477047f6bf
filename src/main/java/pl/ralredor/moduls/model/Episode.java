/*
 * JPA entity for one row of the episodes table: dates, codes and flags, plus patient details
 * flattened into this table's columns through an embedded PatientData. Its id is not generated, so
 * callers must set it before persisting. Five child sets are linked through their children's
 * episode field and cascade every operation, so saving or deleting an episode does the same to its
 * procedures, conditions, classifications, settlement procedures and notes.
 */
package pl.ralredor.moduls.model;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Embedded;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Table;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
@Builder
@Entity
@Table(name = "episodes")
public class Episode
{
    @Id
    @Column(nullable = false, unique = true)
    private Long id;

    /**
     * java.sql.Date keeps only the calendar day, so start and end dates carry no time of day.
     */
    @Column(name = "start_date", nullable = false)
    private Date startDate;

    @Column(name = "end_date", nullable = false)
    private Date endDate;

    @Column(name = "res_code")
    private Integer resCode;

    @Column(name = "medical_licence_number", nullable = false, length = 7)
    private String medicalLicenceNumber;

    /**
     * The three death cause codes are optional and mapped to five-character columns.
     */
    @Column(name = "direct_death_cause", length = 5)
    private String directDeathCause;

    @Column(name = "secondary_death_cause", length = 5)
    private String secondaryDeathCause;

    @Column(name = "underlying_death_cause", length = 5)
    private String underlyingDeathCause;

    /**
     * A Boolean wrapper, but the mapping declares it non-null, so it must be filled before saving.
     */
    @Column(name = "nfz_reimbursement", nullable = false)
    private Boolean nfzReimbursement;

    @Column(nullable = false, length = 14)
    private String regon;

    @Column(name = "main_diagnosis", nullable = false)
    private String mainDiagnosis;

    /**
     * Holds date and time; nothing in this entity sets it, so callers must fill it on every change
     * before saving.
     */
    @Column(name = "modification_timestamp", nullable = false)
    private Timestamp modificationTimestamp;

    @Column(nullable = false, length = 1)
    private String type;

    /**
     * Each override maps one PatientData field, or a field of the address nested inside it, to a
     * column of this table, mostly patient_* names with address.teryt going to plain teryt, so
     * patient data has no table of its own.
     */
    @Embedded
    @AttributeOverrides({
            @AttributeOverride(name = "birthDate", column = @Column(name = "patient_birth_date", nullable = false)),
            @AttributeOverride(name = "deathDate", column = @Column(name = "patient_death_date")),
            @AttributeOverride(name = "hisId", column = @Column(name = "patient_his_id", nullable = false)),
            @AttributeOverride(name = "identifier", column = @Column(name = "patient_identifier", nullable = false, length = 50)),
            @AttributeOverride(name = "firstName", column = @Column(name = "patient_first_name", nullable = false, length = 50)),
            @AttributeOverride(name = "originCountry", column = @Column(name = "patient_origin_country", length = 50)),
            @AttributeOverride(name = "surname", column = @Column(name = "patient_surname", nullable = false, length = 50)),
            @AttributeOverride(name = "foreigner", column = @Column(name = "is_patient_foreigner", nullable = false)),
            @AttributeOverride(name = "sex", column = @Column(name = "patient_sex", nullable = false, length = 1)),
            @AttributeOverride(name = "identifierType", column = @Column(name = "patient_identifier_type", nullable = false, length = 1)),
            @AttributeOverride(name = "education", column = @Column(name = "patient_education")),
            @AttributeOverride(name = "death", column = @Column(name = "is_patient_dead", nullable = false)),
            @AttributeOverride(name = "address.voivodeship", column = @Column(name = "patient_voivodeship", length = 50)),
            @AttributeOverride(name = "address.commune", column = @Column(name = "patient_commune", length = 50)),
            @AttributeOverride(name = "address.district", column = @Column(name = "patient_district", length = 50)),
            @AttributeOverride(name = "address.city", column = @Column(name = "patient_city", length = 50)),
            @AttributeOverride(name = "address.street", column = @Column(name = "patient_street", length = 50)),
            @AttributeOverride(name = "address.streetCode", column = @Column(name = "patient_street_code", length = 10)),
            @AttributeOverride(name = "address.streetNumber", column = @Column(name = "patient_street_number", length = 10)),
            @AttributeOverride(name = "address.localNumber", column = @Column(name = "patient_local_number", length = 10)),
            @AttributeOverride(name = "address.zipCode", column = @Column(name = "patient_zip_code", length = 6)),
            @AttributeOverride(name = "address.teryt", column = @Column(name = "teryt", length = 7))
    })
    private PatientData patientData;

    /**
     * Children hold the foreign key (mappedBy episode), so a child added here must also have its
     * episode field point to this episode. With orphanRemoval, removing a child from the set
     * deletes its row. There is no setter, so the set is changed in place rather than replaced.
     */
    @Builder.Default
    @Setter(AccessLevel.NONE)
    @OneToMany(mappedBy = "episode", orphanRemoval = true, cascade = CascadeType.ALL)
    private Set<Procedure> procedures = new HashSet<>();

    @Builder.Default
    @Setter(AccessLevel.NONE)
    @OneToMany(mappedBy = "episode", orphanRemoval = true, cascade = CascadeType.ALL)
    private Set<Condition> conditions = new HashSet<>();

    @Builder.Default
    @Setter(AccessLevel.NONE)
    @OneToMany(mappedBy = "episode", orphanRemoval = true, cascade = CascadeType.ALL)
    private Set<Classification> classifications = new HashSet<>();

    @Builder.Default
    @Setter(AccessLevel.NONE)
    @OneToMany(mappedBy = "episode", orphanRemoval = true, cascade = CascadeType.ALL)
    private Set<SettlementProcedure> settlementProcedures = new HashSet<>();

    @Builder.Default
    @Setter(AccessLevel.NONE)
    @OneToMany(mappedBy = "episode", orphanRemoval = true, cascade = CascadeType.ALL)
    private Set<Note> notes = new HashSet<>();

    /**
     * Unlike the sets above, this has no cascade, no orphan removal and no default, so it is null
     * on built instances and log items are not saved or deleted through an episode.
     */
    @OneToMany(mappedBy = "episode")
    private Set<LogItem> logItems;
}
