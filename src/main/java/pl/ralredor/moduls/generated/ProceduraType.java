/*
 * Maps one ProceduraType XML element to a JAXB bean with field access: the six fields are bound
 * directly, and propOrder fixes the element order from timestamp to nazwa. The schema fragment
 * requires every element. idHIS and idPobytuHIS are primitives, so they always carry a value.
 * kodICD9 alone passes through an adapter that normalises its whitespace when it is read.
 */
package pl.ralredor.moduls.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for ProceduraType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ProceduraType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="timestamp" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *         &lt;element name="idHIS" type="{http://www.w3.org/2001/XMLSchema}unsignedLong"/>
 *         &lt;element name="data" type="{http://www.w3.org/2001/XMLSchema}date"/>
 *         &lt;element name="idPobytuHIS" type="{http://www.w3.org/2001/XMLSchema}unsignedLong"/>
 *         &lt;element name="kodICD9" type="{http://www.w3.org/2001/XMLSchema}token"/>
 *         &lt;element name="nazwa" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProceduraType", propOrder = {
    "timestamp",
    "idHIS",
    "data",
    "idPobytuHIS",
    "kodICD9",
    "nazwa"
})
public class ProceduraType {

    @XmlElement(required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar timestamp;
    // Primitive, so it defaults to 0 and is written on every marshal even if it was never set.
    protected long idHIS;
    // Declared as xs:date, unlike timestamp's dateTime, though both fields use
    // XMLGregorianCalendar.
    @XmlElement(required = true)
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar data;
    // Only the number is kept here; no object reference links this procedure to anything else.
    protected long idPobytuHIS;
    // On unmarshal, CollapsedStringAdapter trims the text and turns each inner run of whitespace
    // into one space, for example "  A  01\n " becomes "A 01"; on marshal it passes the string
    // through unchanged.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String kodICD9;
    // A plain required string with no adapter, so any whitespace in the XML is kept as read.
    @XmlElement(required = true)
    protected String nazwa;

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
        // Stores the caller's mutable calendar reference without copying it.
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
        // No check is made that the calendar holds only date fields.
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
     * Gets the value of the kodICD9 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getKodICD9() {
        return kodICD9;
    }

    /**
     * Sets the value of the kodICD9 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setKodICD9(String value) {
        // The adapter does not run here: a value set from Java keeps any extra spaces and is
        // marshalled exactly as given.
        this.kodICD9 = value;
    }

    /**
     * Gets the value of the nazwa property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNazwa() {
        return nazwa;
    }

    /**
     * Sets the value of the nazwa property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNazwa(String value) {
        // Accepts null or any text; nothing enforces the required flag at this point.
        this.nazwa = value;
    }

}
