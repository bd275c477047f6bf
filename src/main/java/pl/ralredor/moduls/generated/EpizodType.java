/*
 * Binds an XML element of schema type EpizodType, which holds scalar values, a nested patient
 * element and five wrapper elements, each holding a repeatable list of records of other types in
 * this package. JAXB fills the fields directly on unmarshal and reads them on marshal, in
 * propOrder order. Each wrapper is a static nested class with a lazily created list and no setter.
 * To build an episode, callers create a wrapper, add items to the list its getter returns, and
 * then pass the wrapper to the matching setter on the outer object. Rozpoznania is the only nested
 * list that the schema requires to have at least one item.
 */
package pl.ralredor.moduls.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>
 * Java class for EpizodType complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 *
 * <pre>
 * &lt;complexType name="EpizodType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="timestamp" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *         &lt;element name="idHIS" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="dataPoczatku" type="{http://www.w3.org/2001/XMLSchema}date"/>
 *         &lt;element name="dataKonca" type="{http://www.w3.org/2001/XMLSchema}date"/>
 *         &lt;element name="typ" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="npwzLekarza" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="refundacjaNfz" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="rozpoznanieGlowne" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="pacjent" type="{http://pib.nio.pl/uslugi/epizody}PacjentType"/>
 *         &lt;element name="rozpoznania" type="{http://pib.nio.pl/uslugi/epizody}EpizodType.Rozpoznania"/>
 *         &lt;element name="procedury" type="{http://pib.nio.pl/uslugi/epizody}EpizodType.Procedury"/>
 *         &lt;element name="notatki" type="{http://pib.nio.pl/uslugi/epizody}EpizodType.Notatki"/>
 *         &lt;element name="klasyfikacje" type="{http://pib.nio.pl/uslugi/epizody}EpizodType.Klasyfikacje"/>
 *         &lt;element name="proceduryRozliczeniowe" type="{http://pib.nio.pl/uslugi/epizody}EpizodType.ProceduryRozliczeniowe"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EpizodType", propOrder = {
    "timestamp",
    "idHIS",
    "dataPoczatku",
    "dataKonca",
    "typ",
    "npwzLekarza",
    "refundacjaNfz",
    "rozpoznanieGlowne",
    "pacjent",
    "rozpoznania",
    "procedury",
    "notatki",
    "klasyfikacje",
    "proceduryRozliczeniowe"
})
public class EpizodType {

    // The required flag affects the schema and validation only. JAXB does not refuse to marshal
    // when this is null; it simply omits the element, so callers must set it before output that a
    // schema check will see. The dateTime type writes both date and time fields.
    @XmlElement(required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar timestamp;
    // A primitive long is always written, and is 0 when the input omitted it, so a 0 cannot be
    // told apart from a missing value.
    protected long idHIS;
    // Written as a date only; any time-of-day fields set on the calendar are not output.
    @XmlElement(required = true)
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar dataPoczatku;
    // Stored independently of dataPoczatku; nothing in this class compares the two dates.
    @XmlElement(required = true)
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar dataKonca;
    // Free text; no set of allowed values is enforced by the Java side, and null omits the element
    // despite the required flag.
    @XmlElement(required = true)
    protected String typ;
    @XmlElement(required = true)
    protected String npwzLekarza;
    // Same primitive rule as idHIS: always written, and false when absent from input.
    protected boolean refundacjaNfz;
    @XmlElement(required = true)
    protected String rozpoznanieGlowne;
    // Marshalling descends into the referenced PacjentType and writes its children under this
    // element, while a null reference drops the whole patient element.
    @XmlElement(required = true)
    protected PacjentType pacjent;
    // Each collection is held as a wrapper object, not as a list. A null wrapper omits the element
    // entirely, while a wrapper with an empty list writes an empty element. The same holds for the
    // four wrapper fields below.
    @XmlElement(required = true)
    protected Rozpoznania rozpoznania;
    @XmlElement(required = true)
    protected Procedury procedury;
    @XmlElement(required = true)
    protected Notatki notatki;
    @XmlElement(required = true)
    protected Klasyfikacje klasyfikacje;
    @XmlElement(required = true)
    protected ProceduryRozliczeniowe proceduryRozliczeniowe;

    /**
     * Gets the value of the timestamp property.
     *
     * @return possible object is {@link XMLGregorianCalendar }
     *
     */
    public XMLGregorianCalendar getTimestamp() {
        // Returns the stored calendar reference, not a copy, so changes made through it alter this
        // episode.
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
        // Returns 0 for an instance whose id was never set or read.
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
     * Gets the value of the dataPoczatku property.
     *
     * @return possible object is {@link XMLGregorianCalendar }
     *
     */
    public XMLGregorianCalendar getDataPoczatku() {
        return dataPoczatku;
    }

    /**
     * Sets the value of the dataPoczatku property.
     *
     * @param value allowed object is {@link XMLGregorianCalendar }
     *
     */
    public void setDataPoczatku(XMLGregorianCalendar value) {
        this.dataPoczatku = value;
    }

    /**
     * Gets the value of the dataKonca property.
     *
     * @return possible object is {@link XMLGregorianCalendar }
     *
     */
    public XMLGregorianCalendar getDataKonca() {
        return dataKonca;
    }

    /**
     * Sets the value of the dataKonca property.
     *
     * @param value allowed object is {@link XMLGregorianCalendar }
     *
     */
    public void setDataKonca(XMLGregorianCalendar value) {
        this.dataKonca = value;
    }

    /**
     * Gets the value of the typ property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getTyp() {
        return typ;
    }

    /**
     * Sets the value of the typ property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setTyp(String value) {
        this.typ = value;
    }

    /**
     * Gets the value of the npwzLekarza property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getNpwzLekarza() {
        return npwzLekarza;
    }

    /**
     * Sets the value of the npwzLekarza property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setNpwzLekarza(String value) {
        this.npwzLekarza = value;
    }

    /**
     * Gets the value of the refundacjaNfz property.
     *
     */
    public boolean isRefundacjaNfz() {
        return refundacjaNfz;
    }

    /**
     * Sets the value of the refundacjaNfz property.
     *
     */
    public void setRefundacjaNfz(boolean value) {
        this.refundacjaNfz = value;
    }

    /**
     * Gets the value of the rozpoznanieGlowne property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getRozpoznanieGlowne() {
        return rozpoznanieGlowne;
    }

    /**
     * Sets the value of the rozpoznanieGlowne property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setRozpoznanieGlowne(String value) {
        this.rozpoznanieGlowne = value;
    }

    /**
     * Gets the value of the pacjent property.
     *
     * @return possible object is {@link PacjentType }
     *
     */
    public PacjentType getPacjent() {
        return pacjent;
    }

    /**
     * Sets the value of the pacjent property.
     *
     * @param value allowed object is {@link PacjentType }
     *
     */
    public void setPacjent(PacjentType value) {
        // Stores the reference, so one PacjentType can be shared by several episodes; each episode
        // still writes its own full copy of the patient element.
        this.pacjent = value;
    }

    /**
     * Gets the value of the rozpoznania property.
     *
     * @return possible object is {@link Rozpoznania }
     *
     */
    public Rozpoznania getRozpoznania() {
        return rozpoznania;
    }

    /**
     * Sets the value of the rozpoznania property.
     *
     * @param value allowed object is {@link Rozpoznania }
     *
     */
    public void setRozpoznania(Rozpoznania value) {
        // Replaces the whole wrapper, so items added earlier through the old wrapper's list are no
        // longer reachable from this episode.
        this.rozpoznania = value;
    }

    /**
     * Gets the value of the procedury property.
     *
     * @return possible object is {@link Procedury }
     *
     */
    public Procedury getProcedury() {
        return procedury;
    }

    /**
     * Sets the value of the procedury property.
     *
     * @param value allowed object is {@link Procedury }
     *
     */
    public void setProcedury(Procedury value) {
        this.procedury = value;
    }

    /**
     * Gets the value of the notatki property.
     *
     * @return possible object is {@link Notatki }
     *
     */
    public Notatki getNotatki() {
        return notatki;
    }

    /**
     * Sets the value of the notatki property.
     *
     * @param value allowed object is {@link Notatki }
     *
     */
    public void setNotatki(Notatki value) {
        this.notatki = value;
    }

    /**
     * Gets the value of the klasyfikacje property.
     *
     * @return possible object is {@link Klasyfikacje }
     *
     */
    public Klasyfikacje getKlasyfikacje() {
        return klasyfikacje;
    }

    /**
     * Sets the value of the klasyfikacje property.
     *
     * @param value allowed object is {@link Klasyfikacje }
     *
     */
    public void setKlasyfikacje(Klasyfikacje value) {
        this.klasyfikacje = value;
    }

    /**
     * Gets the value of the proceduryRozliczeniowe property.
     *
     * @return possible object is {@link ProceduryRozliczeniowe }
     *
     */
    public ProceduryRozliczeniowe getProceduryRozliczeniowe() {
        return proceduryRozliczeniowe;
    }

    /**
     * Sets the value of the proceduryRozliczeniowe property.
     *
     * @param value allowed object is {@link ProceduryRozliczeniowe }
     *
     */
    public void setProceduryRozliczeniowe(ProceduryRozliczeniowe value) {
        // Like the other wrapper setters, this accepts null, which removes the element from the
        // output.
        this.proceduryRozliczeniowe = value;
    }

    /**
     * <p>
     * Java class for anonymous complex type.
     *
     * <p>
     * The following schema fragment specifies the expected content contained
     * within this class.
     *
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element name="klasyfikacja" type="{http://pib.nio.pl/uslugi/epizody}KlasyfikacjaType" maxOccurs="unbounded" minOccurs="0"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "klasyfikacja"
    })
    public static class Klasyfikacje {

        // Starts null and stays null until the getter is called or unmarshalling adds a
        // klasyfikacja child. Code inside this class should therefore go through the getter rather
        // than read the field.
        protected List<KlasyfikacjaType> klasyfikacja;

        /**
         * Gets the value of the klasyfikacja property.
         *
         * <p>
         * This accessor method returns a reference to the live list, not a
         * snapshot. Therefore any modification you make to the returned list
         * will be present inside the JAXB object. This is why there is not a
         * <CODE>set</CODE> method for the klasyfikacja property.
         *
         * <p>
         * For example, to add a new item, do as follows:
         *
         * <pre>
         * getKlasyfikacja().add(newItem);
         * </pre>
         *
         *
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link KlasyfikacjaType }
         *
         *
         */
        public List<KlasyfikacjaType> getKlasyfikacja() {
            // Lazy creation means the getter never returns null. On the first call it installs an
            // empty ArrayList in the field, and every later call returns that same list, so items
            // added through it are what will be marshalled.
            if (klasyfikacja == null) {
                klasyfikacja = new ArrayList<>();
            }
            // Returns the live list, not a copy, so removing or clearing through it changes this
            // wrapper directly.
            return this.klasyfikacja;
        }

    }

    /**
     * <p>
     * Java class for anonymous complex type.
     *
     * <p>
     * The following schema fragment specifies the expected content contained
     * within this class.
     *
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element name="notatka" type="{http://pib.nio.pl/uslugi/epizody}NotatkaType" maxOccurs="unbounded" minOccurs="0"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "notatka"
    })
    public static class Notatki {

        // Same lazy-list design as Klasyfikacje; with field access, JAXB writes unmarshalled
        // notatka items straight into this field.
        protected List<NotatkaType> notatka;

        /**
         * Gets the value of the notatka property.
         *
         * <p>
         * This accessor method returns a reference to the live list, not a
         * snapshot. Therefore any modification you make to the returned list
         * will be present inside the JAXB object. This is why there is not a
         * <CODE>set</CODE> method for the notatka property.
         *
         * <p>
         * For example, to add a new item, do as follows:
         *
         * <pre>
         * getNotatka().add(newItem);
         * </pre>
         *
         *
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link NotatkaType }
         *
         *
         */
        public List<NotatkaType> getNotatka() {
            // A null field is replaced once with a new empty list, so two calls in a row return
            // the identical object.
            if (notatka == null) {
                notatka = new ArrayList<>();
            }
            return this.notatka;
        }

    }

    /**
     * <p>
     * Java class for anonymous complex type.
     *
     * <p>
     * The following schema fragment specifies the expected content contained
     * within this class.
     *
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element name="procedura" type="{http://pib.nio.pl/uslugi/epizody}ProceduraType" maxOccurs="unbounded" minOccurs="0"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "procedura"
    })
    public static class Procedury {

        // No constructor creates the list. An instance whose getter was never called and which was
        // never filled by unmarshalling marshals as an empty procedury element.
        protected List<ProceduraType> procedura;

        /**
         * Gets the value of the procedura property.
         *
         * <p>
         * This accessor method returns a reference to the live list, not a
         * snapshot. Therefore any modification you make to the returned list
         * will be present inside the JAXB object. This is why there is not a
         * <CODE>set</CODE> method for the procedura property.
         *
         * <p>
         * For example, to add a new item, do as follows:
         *
         * <pre>
         * getProcedura().add(newItem);
         * </pre>
         *
         *
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link ProceduraType }
         *
         *
         */
        public List<ProceduraType> getProcedura() {
            // Items added here keep insertion order, and that is the order in which procedura
            // children are written.
            if (procedura == null) {
                procedura = new ArrayList<>();
            }
            return this.procedura;
        }

    }

    /**
     * <p>
     * Java class for anonymous complex type.
     *
     * <p>
     * The following schema fragment specifies the expected content contained
     * within this class.
     *
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element name="proceduraRozliczeniowa" type="{http://pib.nio.pl/uslugi/epizody}ProceduraRozliczeniowaType" maxOccurs="unbounded" minOccurs="0"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "proceduraRozliczeniowa"
    })
    public static class ProceduryRozliczeniowe {

        // Holds the list items of the proceduryRozliczeniowe wrapper; null until first requested
        // or filled.
        protected List<ProceduraRozliczeniowaType> proceduraRozliczeniowa;

        /**
         * Gets the value of the proceduraRozliczeniowa property.
         *
         * <p>
         * This accessor method returns a reference to the live list, not a
         * snapshot. Therefore any modification you make to the returned list
         * will be present inside the JAXB object. This is why there is not a
         * <CODE>set</CODE> method for the proceduraRozliczeniowa property.
         *
         * <p>
         * For example, to add a new item, do as follows:
         *
         * <pre>
         * getProceduraRozliczeniowa().add(newItem);
         * </pre>
         *
         *
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link ProceduraRozliczeniowaType }
         *
         *
         */
        public List<ProceduraRozliczeniowaType> getProceduraRozliczeniowa() {
            // The ArrayList keeps insertion order, and that order becomes the order of the
            // proceduraRozliczeniowa children in the output.
            if (proceduraRozliczeniowa == null) {
                proceduraRozliczeniowa = new ArrayList<>();
            }
            return this.proceduraRozliczeniowa;
        }

    }

    /**
     * <p>
     * Java class for anonymous complex type.
     *
     * <p>
     * The following schema fragment specifies the expected content contained
     * within this class.
     *
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element name="rozpoznanie" type="{http://pib.nio.pl/uslugi/epizody}RozpoznanieType" maxOccurs="unbounded"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "rozpoznanie"
    })
    public static class Rozpoznania {

        // The schema requires at least one rozpoznanie child, but this list can be empty or null,
        // and nothing in this class enforces the minimum. A caller must add an item before the
        // output meets the schema.
        @XmlElement(required = true)
        protected List<RozpoznanieType> rozpoznanie;

        /**
         * Gets the value of the rozpoznanie property.
         *
         * <p>
         * This accessor method returns a reference to the live list, not a
         * snapshot. Therefore any modification you make to the returned list
         * will be present inside the JAXB object. This is why there is not a
         * <CODE>set</CODE> method for the rozpoznanie property.
         *
         * <p>
         * For example, to add a new item, do as follows:
         *
         * <pre>
         * getRozpoznanie().add(newItem);
         * </pre>
         *
         *
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link RozpoznanieType }
         *
         *
         */
        public List<RozpoznanieType> getRozpoznanie() {
            // Creates the list on first use like the other wrappers. Calling the getter just to
            // inspect it has the side effect of replacing a null field with an empty list.
            if (rozpoznanie == null) {
                rozpoznanie = new ArrayList<>();
            }
            return this.rozpoznanie;
        }

    }

}
