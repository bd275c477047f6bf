/*
 * Embeddable group of patient demographic columns stored inline in the owning entity's table, with
 * an Address embedded in turn.
 */
package pl.ralredor.moduls.model;

import java.sql.Date;

import javax.persistence.Embeddable;
import javax.persistence.Embedded;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@Embeddable
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class PatientData {
	private Date birthDate;
    private Date deathDate;
    private Long hisId;
    private String identifier;
    private String firstName;
    private String originCountry;
    private String surname;
    private Boolean foreigner;
    private Integer sex;
    private String identifierType;
    private String education;
    /**
     * Like foreigner, this uses the Boolean wrapper, so it can hold null as well as true or false.
     */
    private Boolean death;
    @Embedded
    private Address address;
}
