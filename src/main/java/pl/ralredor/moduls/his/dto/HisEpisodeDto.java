/*
 * Holds one episode record in flat form: episode dates and codes, death causes and diagnosis, then
 * the patient's identity, demographics and address, all as nullable wrapper or string fields.
 * Jackson binds it to JSON keys that are mostly snake_case, taken from each @JsonProperty, while
 * unannotated fields use their own names. Lombok supplies getters, setters, a builder and both an
 * empty and an all-field constructor, so instances can be filled by deserialization or built in
 * code.
 */
package pl.ralredor.moduls.his.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.sql.Date;
import java.sql.Timestamp;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import pl.ralredor.moduls.model.HisObject;

@Getter
@Setter
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class HisEpisodeDto implements HisDtoObject{

    /**
     * The episode's own number is read from key his_id, while the patient's number arrives
     * separately under patient_his_id.
     */
    @JsonProperty(value="his_id")
    private Long id;

    @JsonProperty(value="start_date")
    private Date startDate;

    @JsonProperty(value="end_date")
    private Date endDate;

    @JsonProperty(value="res_code")
    private Integer resCode;

    @JsonProperty(value="medical_licence_number")
    private String medicalLicenceNumber;

    @JsonProperty(value="direct_death_cause")
    private String directDeathCause;

    @JsonProperty(value="secondary_death_cause")
    private String secondaryDeathCause;

    @JsonProperty(value="underlying_death_cause")
    private String underlyingDeathCause;

    @JsonProperty(value="nfz_reimbursement")
    private Boolean nfzReimbursement;

    /**
     * No annotation here, so the JSON key is regon itself; the same holds for teryt, type,
     * identifier, surname and every other unannotated field.
     */
    private String regon;

    @JsonProperty(value="main_diagnosis")
    private String mainDiagnosis;

    private String teryt;

    /**
     * A Timestamp keeps the time of day, unlike the java.sql.Date fields here, which carry only a
     * date.
     */
    @JsonProperty(value="modification_timestamp")
    private Timestamp modificationTimestamp;

    private String type;

    @JsonProperty(value="birth_date")
    private Date birthDate;

    @JsonProperty(value="death_date")
    private Date deathDate;

    @JsonProperty(value="patient_his_id")
    private Long patientHisId;

    private String identifier;

    @JsonProperty(value="first_name")
    private String firstName;

    @JsonProperty(value="origin_country")
    private String originCountry;

    private String surname;

    private Boolean foreigner;

    private Integer sex;

    @JsonProperty(value="identifier_type")
    private String identifierType;

    private String education;

    private Boolean death;

    private String voivodeship;

    private String commune;

    private String district;

    private String city;

    private String street;

    @JsonProperty(value="street_code")
    private String streetCode;

    @JsonProperty(value="street_number")
    private String streetNumber;

    @JsonProperty(value="local_number")
    private String localNumber;

    @JsonProperty(value="zip_code")
    private String zipCode;

    @Override
    public <T extends HisDtoObject> boolean applicable(T t) {
        return false;
    }

    @Override
    public <T extends HisDtoObject, R extends HisObject> R map(T t) {
        return null;
    }
}
