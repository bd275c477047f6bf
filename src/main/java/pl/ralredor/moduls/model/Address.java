/*
 * Embeddable postal address whose fields are stored as columns in the table of the entity that
 * embeds it. Lombok supplies the builder, both constructors and the accessors.
 */
package pl.ralredor.moduls.model;

import javax.persistence.Embeddable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Embeddable
@AllArgsConstructor
@NoArgsConstructor
@Builder
@Getter
@Setter
public class Address {

    private String voivodeship;

    private String commune;

    private String district;

    private String city;

    private String street;

    private String streetCode;

    private String streetNumber;

    private String localNumber;

    private String zipCode;

    private String teryt;

}
