/*
 * Binds an XML element of schema type NotatkaType, which has the same timestamp, identifier and
 * date layout as KlasyfikacjaType but carries a required tresc text and an optional rodzaj.
 * Instances are the items of the list held by EpizodType.Notatki. JAXB accesses the fields
 * directly, and the accessors are plain reads and writes.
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
 * Java class for NotatkaType complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 *
 * <pre>
 * &lt;complexType name="NotatkaType">
 * 	&lt;complexContent>
 * 		&lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 * 			&lt;sequence>
 * 				&lt;element name="timestamp" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 * 				&lt;element name="idHIS" type="{http://www.w3.org/2001/XMLSchema}long"/>
 * 				&lt;element name="data" type="{http://www.w3.org/2001/XMLSchema}date"/>
 * 				&lt;element name="idPobytuHIS" type="{http://www.w3.org/2001/XMLSchema}long"/>
 * 				&lt;element name="tresc" type="{http://www.w3.org/2001/XMLSchema}string"/>
 * 				&lt;element name="rodzaj" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 * 			&lt;/sequence>
 * 		&lt;/restriction>
 * 	&lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NotatkaType", propOrder = {
    "timestamp",
    "idHIS",
    "data",
    "idPobytuHIS",
    "tresc",
    "rodzaj"
})
public class NotatkaType {

    // Written with both date and time because of the dateTime type; null omits it.
    @XmlElement(required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar timestamp;
    // Primitive ids are always written and read as 0 when absent, so 0 also stands for "not
    // supplied".
    protected long idHIS;
    @XmlElement(required = true)
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar data;
    protected long idPobytuHIS;
    // Kept as a plain string, so whitespace and line breaks in the text are preserved on both
    // reading and writing.
    @XmlElement(required = true)
    protected String tresc;
    // Optional in the schema, unlike the required rodzaj in KlasyfikacjaType, so null here is a
    // valid state that simply omits the element.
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
     * Gets the value of the tresc property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getTresc() {
        return tresc;
    }

    /**
     * Sets the value of the tresc property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setTresc(String value) {
        this.tresc = value;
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
        // Setting null removes this element from the next marshalled output.
        this.rodzaj = value;
    }

}
