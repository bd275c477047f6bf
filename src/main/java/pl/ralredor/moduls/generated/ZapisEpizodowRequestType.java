/*
 * Builds the request body for the zapisEpizodow operation: one podmiot, plus an epizody wrapper
 * that holds the EpizodType items. The nested Epizody class exists to produce that wrapper
 * element. Callers fill a request by setting podmiot, setting an Epizody instance, and adding
 * items through getEpizod(). Both top-level elements are required by the schema fragment.
 */
package pl.ralredor.moduls.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ZapisEpizodowRequestType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ZapisEpizodowRequestType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="podmiot" type="{http://pib.nio.pl/epizody}PodmiotType"/>
 *         &lt;element name="epizody">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="epizod" type="{http://pib.nio.pl/epizody}EpizodType" maxOccurs="unbounded"/>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ZapisEpizodowRequestType", namespace = "http://pib.nio.pl/uslugi/epizody", propOrder = {
    "podmiot",
    "epizody"
})
public class ZapisEpizodowRequestType {

    // Stored by reference; the same PodmiotType object can be shared by several requests.
    @XmlElement(required = true)
    protected PodmiotType podmiot;
    // Starts as null; getEpizody returns the field as it is, so an Epizody must be created and set
    // before its list can be reached.
    @XmlElement(required = true)
    protected Epizody epizody;

    /**
     * Gets the value of the podmiot property.
     * 
     * @return
     *     possible object is
     *     {@link PodmiotType }
     *     
     */
    public PodmiotType getPodmiot() {
        return podmiot;
    }

    /**
     * Sets the value of the podmiot property.
     * 
     * @param value
     *     allowed object is
     *     {@link PodmiotType }
     *     
     */
    public void setPodmiot(PodmiotType value) {
        // Stores the reference without copying it or checking for null.
        this.podmiot = value;
    }

    /**
     * Gets the value of the epizody property.
     * 
     * @return
     *     possible object is
     *     {@link Epizody }
     *     
     */
    public Epizody getEpizody() {
        return epizody;
    }

    /**
     * Sets the value of the epizody property.
     * 
     * @param value
     *     allowed object is
     *     {@link Epizody }
     *     
     */
    public void setEpizody(Epizody value) {
        // Replaces the whole wrapper, so any items added to the previous Epizody are no longer
        // part of this request.
        this.epizody = value;
    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element name="epizod" type="{http://pib.nio.pl/epizody}EpizodType" maxOccurs="unbounded"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "epizod"
    })
    public static class Epizody {

        // Per the schema fragment this holds one or more epizod items; there is no setter, so the
        // list changes only through getEpizod() or when JAXB fills it on unmarshal.
        @XmlElement(required = true)
        protected List<EpizodType> epizod;

        /**
         * Gets the value of the epizod property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for all methods.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getEpizod().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link EpizodType }
         * 
         * 
         */
        public List<EpizodType> getEpizod() {
            // Creates the list on first access, so the getter never returns null; an object built
            // in Java, or unmarshalled with no epizod, gets an empty list here.
            if (epizod == null) {
                epizod = new ArrayList<EpizodType>();
            }
            // Returns the field itself rather than a copy, so adding, removing or clearing items
            // changes what is marshalled next.
            return this.epizod;
        }

    }

}
