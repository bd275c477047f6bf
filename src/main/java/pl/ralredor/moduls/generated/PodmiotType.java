/*
 * Binds an XML element of schema type PodmiotType with an optional positive integer, a required
 * string and an optional string. For that last value, the XML element name is upper case while the
 * Java field is lower case. JAXB reads and writes the fields directly in propOrder order.
 */
package pl.ralredor.moduls.generated;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for PodmiotType complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 *
 * <pre>
 * &lt;complexType name="PodmiotType">
 * 	&lt;complexContent>
 * 		&lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 * 			&lt;sequence>
 * 				&lt;element name="kodResortowy" type="{http://www.w3.org/2001/XMLSchema}positiveInteger" minOccurs="0"/>
 * 				&lt;element name="nazwa" type="{http://www.w3.org/2001/XMLSchema}string"/>
 * 				&lt;element name="REGON" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 * 			&lt;/sequence>
 * 		&lt;/restriction>
 * 	&lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PodmiotType", propOrder = {
    "kodResortowy",
    "nazwa",
    "regon"
})
public class PodmiotType {

    // The positiveInteger type shapes the schema only. Nothing here rejects zero or negative
    // values, so BigInteger.ZERO would be written as 0.
    @XmlSchemaType(name = "positiveInteger")
    protected BigInteger kodResortowy;
    @XmlElement(required = true)
    protected String nazwa;
    // The element name is given explicitly because it differs from the field name. propOrder
    // refers to the field name regon, not REGON, so both must change together on a rename.
    @XmlElement(name = "REGON")
    protected String regon;

    /**
     * Gets the value of the kodResortowy property.
     *
     * @return possible object is {@link BigInteger }
     *
     */
    public BigInteger getKodResortowy() {
        return kodResortowy;
    }

    /**
     * Sets the value of the kodResortowy property.
     *
     * @param value allowed object is {@link BigInteger }
     *
     */
    public void setKodResortowy(BigInteger value) {
        this.kodResortowy = value;
    }

    /**
     * Gets the value of the nazwa property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getNazwa() {
        return nazwa;
    }

    /**
     * Sets the value of the nazwa property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setNazwa(String value) {
        this.nazwa = value;
    }

    /**
     * Gets the value of the regon property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getREGON() {
        // The accessor names follow the XML element name while the field is lower case; JAXB does
        // not use these methods because access is by field.
        return regon;
    }

    /**
     * Sets the value of the regon property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setREGON(String value) {
        // Plain assignment with no format check; null omits the element.
        this.regon = value;
    }

}
