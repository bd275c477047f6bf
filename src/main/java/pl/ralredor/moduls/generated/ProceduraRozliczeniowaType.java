/*
 * Holds one ProceduraRozliczeniowaType XML element as a plain JAXB bean. The annotations map each
 * field to a child element, and propOrder fixes the order in which the elements are written and
 * expected. With field access, JAXB reads and writes the fields directly, so the getters and
 * setters serve only Java callers and do no checks. The schema fragment requires five elements;
 * eanLek alone may be absent.
 */
package pl.ralredor.moduls.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for ProceduraRozliczeniowaType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ProceduraRozliczeniowaType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="timestamp" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *         &lt;element name="idProduktuHIS" type="{http://www.w3.org/2001/XMLSchema}unsignedLong"/>
 *         &lt;element name="dataPoczatku" type="{http://www.w3.org/2001/XMLSchema}date"/>
 *         &lt;element name="dataKonca" type="{http://www.w3.org/2001/XMLSchema}date"/>
 *         &lt;element name="kodProduktuJednostkowego" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="eanLek" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProceduraRozliczeniowaType", propOrder = {
    "timestamp",
    "idProduktuHIS",
    "dataPoczatku",
    "dataKonca",
    "kodProduktuJednostkowego",
    "eanLek"
})
public class ProceduraRozliczeniowaType {

    // Declared as dateTime, while dataPoczatku and dataKonca below are declared as date, yet all
    // three share the XMLGregorianCalendar type; the text written comes from whichever fields are
    // set on the calendar object.
    @XmlElement(required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar timestamp;
    // This is a primitive, so it cannot be null, starts at 0 until set or unmarshalled, and is
    // written on every marshal even if never assigned.
    protected long idProduktuHIS;
    // A required date element that pairs with dataKonca below; nothing here checks how the two
    // dates relate to each other.
    @XmlElement(required = true)
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar dataPoczatku;
    @XmlElement(required = true)
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar dataKonca;
    @XmlElement(required = true)
    protected String kodProduktuJednostkowego;
    // It has no required flag, which matches minOccurs="0": when it is null the element is left
    // out of the output, and after unmarshalling it stays null if the input had no eanLek.
    protected String eanLek;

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
        // Stores the caller's reference without copying it; XMLGregorianCalendar is mutable, so
        // later changes to the passed object show up here and in the next marshal.
        this.timestamp = value;
    }

    /**
     * Gets the value of the idProduktuHIS property.
     * 
     */
    public long getIdProduktuHIS() {
        return idProduktuHIS;
    }

    /**
     * Sets the value of the idProduktuHIS property.
     * 
     */
    public void setIdProduktuHIS(long value) {
        // Any long is accepted as is; there is no range check.
        this.idProduktuHIS = value;
    }

    /**
     * Gets the value of the dataPoczatku property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getDataPoczatku() {
        return dataPoczatku;
    }

    /**
     * Sets the value of the dataPoczatku property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setDataPoczatku(XMLGregorianCalendar value) {
        // Stores the reference as given, the same as setTimestamp; a null value is accepted even
        // though the element is required.
        this.dataPoczatku = value;
    }

    /**
     * Gets the value of the dataKonca property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getDataKonca() {
        return dataKonca;
    }

    /**
     * Sets the value of the dataKonca property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setDataKonca(XMLGregorianCalendar value) {
        this.dataKonca = value;
    }

    /**
     * Gets the value of the kodProduktuJednostkowego property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getKodProduktuJednostkowego() {
        return kodProduktuJednostkowego;
    }

    /**
     * Sets the value of the kodProduktuJednostkowego property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setKodProduktuJednostkowego(String value) {
        // Accepts null or any text without trimming or validation; the value is written exactly as
        // stored.
        this.kodProduktuJednostkowego = value;
    }

    /**
     * Gets the value of the eanLek property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEanLek() {
        return eanLek;
    }

    /**
     * Sets the value of the eanLek property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEanLek(String value) {
        // Setting null removes the optional element from the next marshalled output.
        this.eanLek = value;
    }

}
