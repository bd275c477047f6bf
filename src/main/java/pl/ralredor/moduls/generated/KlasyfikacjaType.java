/*
 * Binds an XML element of schema type KlasyfikacjaType, a record with a timestamp, two long
 * identifiers, a date and two required strings. Instances are used as items in the list held by
 * EpizodType.Klasyfikacje. JAXB reads and writes the six fields directly in propOrder order, and
 * the accessors only pass references or primitives through.
 */
package pl.ralredor.moduls.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>
 * Java class for KlasyfikacjaType complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 *
 * <pre>
 * &lt;complexType name="KlasyfikacjaType">
 * 	&lt;complexContent>
 * 		&lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 * 			&lt;sequence>
 * 				&lt;element name="timestamp" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 * 				&lt;element name="idHIS" type="{http://www.w3.org/2001/XMLSchema}long"/>
 * 				&lt;element name="data" type="{http://www.w3.org/2001/XMLSchema}date"/>
 * 				&lt;element name="idPobytuHIS" type="{http://www.w3.org/2001/XMLSchema}long"/>
 * 				&lt;element name="wynik" type="{http://www.w3.org/2001/XMLSchema}string"/>
 * 				&lt;element name="rodzaj" type="{http://www.w3.org/2001/XMLSchema}string"/>
 * 			&lt;/sequence>
 * 		&lt;/restriction>
 * 	&lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KlasyfikacjaType", propOrder = {
    "timestamp",
    "idHIS",
    "data",
    "idPobytuHIS",
    "wynik",
    "rodzaj"
})
public class KlasyfikacjaType {

    // The dateTime type writes both date and time fields, unlike the date-only data field below;
    // null omits the element despite the required flag.
    @XmlElement(required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar timestamp;
    // Both long identifiers are primitives, so they are always written and default to 0 when
    // missing from input.
    protected long idHIS;
    @XmlElement(required = true)
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar data;
    protected long idPobytuHIS;
    // Both remaining strings are required by the schema, but a null in either one is silently
    // omitted on output rather than rejected.
    @XmlElement(required = true)
    protected String wynik;
    @XmlElement(required = true)
    protected String rodzaj;

    /**
     * Gets the value of the timestamp property.
     *
     * @return possible object is {@link XMLGregorianCalendar }
     *
     */
    public XMLGregorianCalendar getTimestamp() {
        return timestamp;
    }

    /**
     * Sets the value of the timestamp property.
     *
     * @param value allowed object is {@link XMLGregorianCalendar }
     *
     */
    public void setTimestamp(XMLGregorianCalendar value) {
        // Stores the mutable calendar by reference; later changes to the caller's object show up
        // in this record.
        this.timestamp = value;
    }

    /**
     * Gets the value of the idHIS property.
     *
     */
    public long getIdHIS() {
        return idHIS;
    }

    /**
     * Sets the value of the idHIS property.
     *
     */
    public void setIdHIS(long value) {
        this.idHIS = value;
    }

    /**
     * Gets the value of the data property.
     *
     * @return possible object is {@link XMLGregorianCalendar }
     *
     */
    public XMLGregorianCalendar getData() {
        return data;
    }

    /**
     * Sets the value of the data property.
     *
     * @param value allowed object is {@link XMLGregorianCalendar }
     *
     */
    public void setData(XMLGregorianCalendar value) {
        this.data = value;
    }

    /**
     * Gets the value of the idPobytuHIS property.
     *
     */
    public long getIdPobytuHIS() {
        return idPobytuHIS;
    }

    /**
     * Sets the value of the idPobytuHIS property.
     *
     */
    public void setIdPobytuHIS(long value) {
        this.idPobytuHIS = value;
    }

    /**
     * Gets the value of the wynik property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getWynik() {
        return wynik;
    }

    /**
     * Sets the value of the wynik property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setWynik(String value) {
        this.wynik = value;
    }

    /**
     * Gets the value of the rodzaj property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getRodzaj() {
        return rodzaj;
    }

    /**
     * Sets the value of the rodzaj property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setRodzaj(String value) {
        this.rodzaj = value;
    }

}
