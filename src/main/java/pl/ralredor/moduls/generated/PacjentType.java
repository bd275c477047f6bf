/*
 * Binds an XML element of schema type PacjentType, which holds identifying and personal values, a
 * required nested AdresType and an optional DaneZgonuType. JAXB accesses the fields directly and
 * writes them in propOrder order, descending into the two nested objects. EpizodType holds one
 * instance of this class per episode through its pacjent field.
 */
package pl.ralredor.moduls.generated;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>
 * Java class for PacjentType complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 *
 * <pre>
 * &lt;complexType name="PacjentType">
 * 	&lt;complexContent>
 * 		&lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 * 			&lt;sequence>
 * 				&lt;element name="idHIS" type="{http://www.w3.org/2001/XMLSchema}long"/>
 * 				&lt;element name="identyfikator" type="{http://www.w3.org/2001/XMLSchema}string"/>
 * 				&lt;element name="typIdentyfikatora" type="{http://www.w3.org/2001/XMLSchema}string"/>
 * 				&lt;element name="imie" type="{http://www.w3.org/2001/XMLSchema}string"/>
 * 				&lt;element name="nazwisko" type="{http://www.w3.org/2001/XMLSchema}string"/>
 * 				&lt;element name="dataUrodzenia" type="{http://www.w3.org/2001/XMLSchema}date"/>
 * 				&lt;element name="krajPochodzenia" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 * 				&lt;element name="obcokrajowiec" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 * 				&lt;element name="plec" type="{http://www.w3.org/2001/XMLSchema}integer"/>
 * 				&lt;element name="wyksztalcenie" type="{http://www.w3.org/2001/XMLSchema}token" minOccurs="0"/>
 * 				&lt;element name="adres" type="{http://pib.nio.pl/uslugi/epizody}AdresType"/>
 * 				&lt;element name="daneZgonu" type="{http://pib.nio.pl/uslugi/epizody}DaneZgonuType" minOccurs="0"/>
 * 			&lt;/sequence>
 * 		&lt;/restriction>
 * 	&lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PacjentType", propOrder = {
    "idHIS",
    "identyfikator",
    "typIdentyfikatora",
    "imie",
    "nazwisko",
    "dataUrodzenia",
    "krajPochodzenia",
    "obcokrajowiec",
    "plec",
    "wyksztalcenie",
    "adres",
    "daneZgonu"
})
public class PacjentType {

    // The primitive id has no required flag, but it is always written, and is 0 when absent from
    // input.
    protected long idHIS;
    // The four required strings below are not checked here; any of them left null is omitted from
    // output.
    @XmlElement(required = true)
    protected String identyfikator;
    @XmlElement(required = true)
    protected String typIdentyfikatora;
    @XmlElement(required = true)
    protected String imie;
    @XmlElement(required = true)
    protected String nazwisko;
    // The date schema type limits output to year, month, day and any timezone offset.
    @XmlElement(required = true)
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar dataUrodzenia;
    // Optional; null omits the element.
    protected String krajPochodzenia;
    // Always written, and false by default.
    protected boolean obcokrajowiec;
    // Mapped from an unbounded xs:integer, hence BigInteger rather than int. Any integer is
    // accepted, and BigInteger.valueOf(2) is written as the text 2.
    @XmlElement(required = true)
    protected BigInteger plec;
    // The adapter collapses whitespace only when reading, so " x  y " comes in as "x y", while
    // values set in code are written unchanged.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String wyksztalcenie;
    // Required nested address; marshalling writes the referenced AdresType's children under this
    // element, and null drops the element.
    @XmlElement(required = true)
    protected AdresType adres;
    // Left null when not needed, which omits the element. An empty DaneZgonuType instance still
    // writes an element containing zgonWTrakcie as false, because that primitive is always output.
    protected DaneZgonuType daneZgonu;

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
     * Gets the value of the identyfikator property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getIdentyfikator() {
        return identyfikator;
    }

    /**
     * Sets the value of the identyfikator property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setIdentyfikator(String value) {
        this.identyfikator = value;
    }

    /**
     * Gets the value of the typIdentyfikatora property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getTypIdentyfikatora() {
        return typIdentyfikatora;
    }

    /**
     * Sets the value of the typIdentyfikatora property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setTypIdentyfikatora(String value) {
        this.typIdentyfikatora = value;
    }

    /**
     * Gets the value of the imie property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getImie() {
        return imie;
    }

    /**
     * Sets the value of the imie property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setImie(String value) {
        this.imie = value;
    }

    /**
     * Gets the value of the nazwisko property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getNazwisko() {
        return nazwisko;
    }

    /**
     * Sets the value of the nazwisko property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setNazwisko(String value) {
        this.nazwisko = value;
    }

    /**
     * Gets the value of the dataUrodzenia property.
     *
     * @return possible object is {@link XMLGregorianCalendar }
     *
     */
    public XMLGregorianCalendar getDataUrodzenia() {
        return dataUrodzenia;
    }

    /**
     * Sets the value of the dataUrodzenia property.
     *
     * @param value allowed object is {@link XMLGregorianCalendar }
     *
     */
    public void setDataUrodzenia(XMLGregorianCalendar value) {
        this.dataUrodzenia = value;
    }

    /**
     * Gets the value of the krajPochodzenia property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getKrajPochodzenia() {
        return krajPochodzenia;
    }

    /**
     * Sets the value of the krajPochodzenia property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setKrajPochodzenia(String value) {
        this.krajPochodzenia = value;
    }

    /**
     * Gets the value of the obcokrajowiec property.
     *
     */
    public boolean isObcokrajowiec() {
        return obcokrajowiec;
    }

    /**
     * Sets the value of the obcokrajowiec property.
     *
     */
    public void setObcokrajowiec(boolean value) {
        this.obcokrajowiec = value;
    }

    /**
     * Gets the value of the plec property.
     *
     * @return possible object is {@link BigInteger }
     *
     */
    public BigInteger getPlec() {
        // Can return null even though the element is required, if the input lacked it or no value
        // was set, so check for null before calling intValue.
        return plec;
    }

    /**
     * Sets the value of the plec property.
     *
     * @param value allowed object is {@link BigInteger }
     *
     */
    public void setPlec(BigInteger value) {
        this.plec = value;
    }

    /**
     * Gets the value of the wyksztalcenie property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getWyksztalcenie() {
        return wyksztalcenie;
    }

    /**
     * Sets the value of the wyksztalcenie property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setWyksztalcenie(String value) {
        this.wyksztalcenie = value;
    }

    /**
     * Gets the value of the adres property.
     *
     * @return possible object is {@link AdresType }
     *
     */
    public AdresType getAdres() {
        return adres;
    }

    /**
     * Sets the value of the adres property.
     *
     * @param value allowed object is {@link AdresType }
     *
     */
    public void setAdres(AdresType value) {
        // Stores the reference, so an AdresType shared with other patients shows later edits in
        // each of their outputs.
        this.adres = value;
    }

    /**
     * Gets the value of the daneZgonu property.
     *
     * @return possible object is {@link DaneZgonuType }
     *
     */
    public DaneZgonuType getDaneZgonu() {
        return daneZgonu;
    }

    /**
     * Sets the value of the daneZgonu property.
     *
     * @param value allowed object is {@link DaneZgonuType }
     *
     */
    public void setDaneZgonu(DaneZgonuType value) {
        // Passing null removes the element from output.
        this.daneZgonu = value;
    }

}
