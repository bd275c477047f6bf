/*
 * Carries one RozpoznanieType XML element as a JAXB bean with field access, and its seven children
 * are all required by the schema fragment. timestamp is a dateTime and data is a date, both as
 * XMLGregorianCalendar. The two ids are primitive longs. The remaining three are plain strings.
 * The first four fields match those of ProceduraType, but the two classes are unrelated and each
 * holds its own copies.
 */
package pl.ralredor.moduls.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for RozpoznanieType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="RozpoznanieType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="timestamp" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *         &lt;element name="idHIS" type="{http://www.w3.org/2001/XMLSchema}unsignedLong"/>
 *         &lt;element name="data" type="{http://www.w3.org/2001/XMLSchema}date"/>
 *         &lt;element name="idPobytuHIS" type="{http://www.w3.org/2001/XMLSchema}unsignedLong"/>
 *         &lt;element name="kodICD10" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="opis" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="typ" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RozpoznanieType", propOrder = {
    "timestamp",
    "idHIS",
    "data",
    "idPobytuHIS",
    "kodICD10",
    "opis",
    "typ"
})
public class RozpoznanieType {

    @XmlElement(required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar timestamp;
    // Primitive, so it defaults to 0 and is always written.
    protected long idHIS;
    @XmlElement(required = true)
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar data;
    // Primitive as well; only the number is stored, and no link to another object is kept.
    protected long idPobytuHIS;
    // This field has no whitespace adapter, unlike kodICD9 in ProceduraType, so leading, trailing
    // and repeated spaces from the XML are kept as read.
    @XmlElement(required = true)
    protected String kodICD10;
    // A required free-text string; no length or format limit is applied on either side.
    @XmlElement(required = true)
    protected String opis;
    // The schema fragment gives typ as a plain string, not an enumeration, so any text is accepted
    // when reading and when writing.
    @XmlElement(required = true)
    protected String typ;

    /**
     * Gets the value of the timestamp property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getTimestamp() {
        return timestamp;
    }

    /**
     * Sets the value of the timestamp property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setTimestamp(XMLGregorianCalendar value) {
        // Stores the caller's reference without copying it; a later change to that calendar
        // changes this object as well.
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
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getData() {
        return data;
    }

    /**
     * Sets the value of the data property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setData(XMLGregorianCalendar value) {
        // Any calendar is accepted, including one that carries time fields, even though the
        // element is typed as a date.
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
     * Gets the value of the kodICD10 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getKodICD10() {
        return kodICD10;
    }

    /**
     * Sets the value of the kodICD10 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setKodICD10(String value) {
        // Stored as given, with no check of the code's form.
        this.kodICD10 = value;
    }

    /**
     * Gets the value of the opis property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOpis() {
        return opis;
    }

    /**
     * Sets the value of the opis property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOpis(String value) {
        this.opis = value;
    }

    /**
     * Gets the value of the typ property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTyp() {
        return typ;
    }

    /**
     * Sets the value of the typ property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTyp(String value) {
        this.typ = value;
    }

}
