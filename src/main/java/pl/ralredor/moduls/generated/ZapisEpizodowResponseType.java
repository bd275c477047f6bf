/*
 * Holds the result of the zapisEpizodow operation: a required boolean and two optional strings,
 * bound by field access in the order sukces, idBlednegoEpizodu, komunikatBledu. The setters store
 * values as given, and the getters return them unchanged.
 */
package pl.ralredor.moduls.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ZapisEpizodowResponseType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ZapisEpizodowResponseType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="sukces" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="idBlednegoEpizodu" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="komunikatBledu" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ZapisEpizodowResponseType", namespace = "http://pib.nio.pl/uslugi/epizody", propOrder = {
    "sukces",
    "idBlednegoEpizodu",
    "komunikatBledu"
})
public class ZapisEpizodowResponseType {

    // This is a primitive, so a response object made in Java reports false until setSukces(true)
    // is called, and the element is always written.
    protected boolean sukces;
    // Optional: it is null when the response XML omits it, and it is left out of the output when
    // null.
    protected String idBlednegoEpizodu;
    // Also optional, with the same null handling as idBlednegoEpizodu; its text is kept exactly as
    // received.
    protected String komunikatBledu;

    /**
     * Gets the value of the sukces property.
     * 
     */
    public boolean isSukces() {
        return sukces;
    }

    /**
     * Sets the value of the sukces property.
     * 
     */
    public void setSukces(boolean value) {
        this.sukces = value;
    }

    /**
     * Gets the value of the idBlednegoEpizodu property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIdBlednegoEpizodu() {
        return idBlednegoEpizodu;
    }

    /**
     * Sets the value of the idBlednegoEpizodu property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIdBlednegoEpizodu(String value) {
        this.idBlednegoEpizodu = value;
    }

    /**
     * Gets the value of the komunikatBledu property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getKomunikatBledu() {
        return komunikatBledu;
    }

    /**
     * Sets the value of the komunikatBledu property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setKomunikatBledu(String value) {
        this.komunikatBledu = value;
    }

}
