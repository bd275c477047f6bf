/*
 * Binds an XML element of schema type DaneZgonuType to one boolean and five optional values, which
 * JAXB reads and writes through the fields directly. The calendar field has a date-only schema
 * type, and the token field has its whitespace collapsed on reading. The remaining strings pass
 * through unchanged, and none of the accessors validate or derive anything.
 */
package pl.ralredor.moduls.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>
 * Java class for DaneZgonuType complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 *
 * <pre>
 * &lt;complexType name="DaneZgonuType">
 * 	&lt;complexContent>
 * 		&lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 * 			&lt;sequence>
 * 				&lt;element name="dataZgonu" type="{http://www.w3.org/2001/XMLSchema}date" minOccurs="0"/>
 * 				&lt;element name="zgonWTrakcie" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 * 				&lt;element name="rodzajPrzyczyny" type="{http://www.w3.org/2001/XMLSchema}token" minOccurs="0"/>
 * 				&lt;element name="przyczynaBezposrednia" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 * 				&lt;element name="przyczynaWtorna" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 * 				&lt;element name="przyczynaWyjsciowa" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 * 			&lt;/sequence>
 * 		&lt;/restriction>
 * 	&lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DaneZgonuType", propOrder = {
    "dataZgonu",
    "zgonWTrakcie",
    "rodzajPrzyczyny",
    "przyczynaBezposrednia",
    "przyczynaWtorna",
    "przyczynaWyjsciowa"
})
public class DaneZgonuType {

    // With the date schema type, the marshaller writes only year, month and day, plus the timezone
    // offset if one is set, so any time-of-day fields set on the calendar do not appear in the
    // output.
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar dataZgonu;
    // This is a primitive boolean with no minOccurs, so it is always written. When the element is
    // missing from input, the field stays false, which cannot be told apart from an explicit
    // false.
    protected boolean zgonWTrakcie;
    // The collapsing adapter trims the value and reduces inner whitespace runs to single spaces
    // when unmarshalling, so "  a   b " is read as "a b". On marshalling the string is written
    // unchanged, so a value set in code with extra spaces goes out with them.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String rodzajPrzyczyny;
    protected String przyczynaBezposrednia;
    protected String przyczynaWtorna;
    protected String przyczynaWyjsciowa;

    /**
     * Gets the value of the dataZgonu property.
     *
     * @return possible object is {@link XMLGregorianCalendar }
     *
     */
    public XMLGregorianCalendar getDataZgonu() {
        return dataZgonu;
    }

    /**
     * Sets the value of the dataZgonu property.
     *
     * @param value allowed object is {@link XMLGregorianCalendar }
     *
     */
    public void setDataZgonu(XMLGregorianCalendar value) {
        // Stores the caller's calendar object itself. XMLGregorianCalendar is mutable, so changing
        // that object afterwards changes what this instance will marshal.
        this.dataZgonu = value;
    }

    /**
     * Gets the value of the zgonWTrakcie property.
     *
     */
    public boolean isZgonWTrakcie() {
        // Returns false both for an explicit false and for a missing element, since the primitive
        // has no unset state.
        return zgonWTrakcie;
    }

    /**
     * Sets the value of the zgonWTrakcie property.
     *
     */
    public void setZgonWTrakcie(boolean value) {
        this.zgonWTrakcie = value;
    }

    /**
     * Gets the value of the rodzajPrzyczyny property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getRodzajPrzyczyny() {
        return rodzajPrzyczyny;
    }

    /**
     * Sets the value of the rodzajPrzyczyny property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setRodzajPrzyczyny(String value) {
        this.rodzajPrzyczyny = value;
    }

    /**
     * Gets the value of the przyczynaBezposrednia property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getPrzyczynaBezposrednia() {
        return przyczynaBezposrednia;
    }

    /**
     * Sets the value of the przyczynaBezposrednia property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setPrzyczynaBezposrednia(String value) {
        this.przyczynaBezposrednia = value;
    }

    /**
     * Gets the value of the przyczynaWtorna property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getPrzyczynaWtorna() {
        return przyczynaWtorna;
    }

    /**
     * Sets the value of the przyczynaWtorna property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setPrzyczynaWtorna(String value) {
        this.przyczynaWtorna = value;
    }

    /**
     * Gets the value of the przyczynaWyjsciowa property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getPrzyczynaWyjsciowa() {
        return przyczynaWyjsciowa;
    }

    /**
     * Sets the value of the przyczynaWyjsciowa property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setPrzyczynaWyjsciowa(String value) {
        // Plain assignment; null omits this element on output, and no link to the other cause
        // fields is checked.
        this.przyczynaWyjsciowa = value;
    }

}
