/*
 * Holds eleven optional string values that JAXB reads from and writes to the children of an XML
 * element of schema type AdresType; there is no logic beyond plain field access. Because field
 * access is selected, the binding runtime sets and reads the protected fields directly, so the
 * getters and setters serve only application code, and logic added to them would not affect
 * marshalling. Output order follows the propOrder list rather than the order of the field
 * declarations, so renaming a field also means updating that list.
 */
package pl.ralredor.moduls.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for AdresType complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 *
 * <pre>
 * &lt;complexType name="AdresType">
 * 	&lt;complexContent>
 * 		&lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 * 			&lt;sequence>
 * 				&lt;element name="kraj" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 * 				&lt;element name="wojewodztwo" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 * 				&lt;element name="gmina" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 * 				&lt;element name="kodPocztowy" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 * 				&lt;element name="miejscowosc" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 * 				&lt;element name="ulica" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 * 				&lt;element name="ulicaKod" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 * 				&lt;element name="nrDomu" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 * 				&lt;element name="nrLokalu" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 * 				&lt;element name="powiat" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 * 				&lt;element name="teryt" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 * 			&lt;/sequence>
 * 		&lt;/restriction>
 * 	&lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AdresType", propOrder = {
    "kraj",
    "wojewodztwo",
    "gmina",
    "kodPocztowy",
    "miejscowosc",
    "ulica",
    "ulicaKod",
    "nrDomu",
    "nrLokalu",
    "powiat",
    "teryt"
})
public class AdresType {

    // Every field here is a String mapped to an optional element. A null field produces no element
    // when marshalling, and an element absent from the input leaves the field null, so callers
    // must read null as "not given" rather than as an empty value.
    protected String kraj;
    protected String wojewodztwo;
    protected String gmina;
    protected String kodPocztowy;
    protected String miejscowosc;
    protected String ulica;
    // Kept as free text with no length or format rule on either side. An empty string still
    // produces an element with empty content, unlike null, which produces none.
    protected String ulicaKod;
    protected String nrDomu;
    protected String nrLokalu;
    protected String powiat;
    // Mapped the same way as the other fields; being last in propOrder, it is the final child
    // written.
    protected String teryt;

    /**
     * Gets the value of the kraj property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getKraj() {
        // Returns the stored reference as is. It is null whenever the input lacked this element or
        // nothing was set.
        return kraj;
    }

    /**
     * Sets the value of the kraj property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setKraj(String value) {
        // Accepts null, which drops the element from the next marshalled output; no trimming or
        // validation is done here.
        this.kraj = value;
    }

    /**
     * Gets the value of the wojewodztwo property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getWojewodztwo() {
        return wojewodztwo;
    }

    /**
     * Sets the value of the wojewodztwo property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setWojewodztwo(String value) {
        this.wojewodztwo = value;
    }

    /**
     * Gets the value of the gmina property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getGmina() {
        return gmina;
    }

    /**
     * Sets the value of the gmina property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setGmina(String value) {
        this.gmina = value;
    }

    /**
     * Gets the value of the kodPocztowy property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getKodPocztowy() {
        return kodPocztowy;
    }

    /**
     * Sets the value of the kodPocztowy property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setKodPocztowy(String value) {
        // Stored verbatim. Unlike the token-typed fields in this package, no whitespace collapsing
        // applies when this value is read back from XML, so surrounding spaces survive a round
        // trip.
        this.kodPocztowy = value;
    }

    /**
     * Gets the value of the miejscowosc property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getMiejscowosc() {
        return miejscowosc;
    }

    /**
     * Sets the value of the miejscowosc property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setMiejscowosc(String value) {
        this.miejscowosc = value;
    }

    /**
     * Gets the value of the ulica property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getUlica() {
        return ulica;
    }

    /**
     * Sets the value of the ulica property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setUlica(String value) {
        this.ulica = value;
    }

    /**
     * Gets the value of the ulicaKod property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getUlicaKod() {
        return ulicaKod;
    }

    /**
     * Sets the value of the ulicaKod property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setUlicaKod(String value) {
        this.ulicaKod = value;
    }

    /**
     * Gets the value of the nrDomu property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getNrDomu() {
        return nrDomu;
    }

    /**
     * Sets the value of the nrDomu property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setNrDomu(String value) {
        this.nrDomu = value;
    }

    /**
     * Gets the value of the nrLokalu property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getNrLokalu() {
        return nrLokalu;
    }

    /**
     * Sets the value of the nrLokalu property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setNrLokalu(String value) {
        this.nrLokalu = value;
    }

    /**
     * Gets the value of the powiat property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getPowiat() {
        return powiat;
    }

    /**
     * Sets the value of the powiat property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setPowiat(String value) {
        this.powiat = value;
    }

    /**
     * Gets the value of the teryt property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getTeryt() {
        return teryt;
    }

    /**
     * Sets the value of the teryt property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setTeryt(String value) {
        // Like the other setters, this simply replaces the field, so repeated calls keep only the
        // last value.
        this.teryt = value;
    }

}
