/*
 * Acts as the registry JAXB consults for this package. It has a no-argument create method for each
 * bound class, including the nested wrapper classes of EpizodType and ZapisEpizodowRequestType.
 * Two element-declaration methods tie the request and response types to named root elements. To
 * marshal a request as a document, wrap it with createZapisEpizodowRequest, which supplies the
 * element name in a JAXBElement. When such a root element is unmarshalled, the result comes back
 * as a JAXBElement whose getValue holds the request object.
 */
package pl.ralredor.moduls.generated;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the pl.ralredor.moduls.generated package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 *
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Qualified names of the two root elements. Their namespace and local part must match the
     * XmlElementDecl annotations below; otherwise the element written would differ from the one
     * JAXB expects when reading.
     */
    private final static QName _ZapisEpizodowRequest_QNAME = new QName("http://pib.nio.pl/uslugi/epizody", "ZapisEpizodowRequest");
    private final static QName _ZapisEpizodowResponse_QNAME = new QName("http://pib.nio.pl/uslugi/epizody", "ZapisEpizodowResponse");

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for package: pl.ralredor.moduls.generated
     *
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link EpizodType }
     *
     */
    public EpizodType createEpizodType() {
        // Equivalent to calling the constructor. Every list-bearing type still starts with null
        // lists that its getters create on demand.
        return new EpizodType();
    }

    /**
     * Create an instance of {@link ZapisEpizodowRequestType }
     *
     */
    public ZapisEpizodowRequestType createZapisEpizodowRequestType() {
        return new ZapisEpizodowRequestType();
    }

    /**
     * Create an instance of {@link ZapisEpizodowResponseType }
     *
     */
    public ZapisEpizodowResponseType createZapisEpizodowResponseType() {
        return new ZapisEpizodowResponseType();
    }

    /**
     * Create an instance of {@link PodmiotType }
     *
     */
    public PodmiotType createPodmiotType() {
        return new PodmiotType();
    }

    /**
     * Create an instance of {@link PacjentType }
     *
     */
    public PacjentType createPacjentType() {
        return new PacjentType();
    }

    /**
     * Create an instance of {@link AdresType }
     *
     */
    public AdresType createAdresType() {
        return new AdresType();
    }

    /**
     * Create an instance of {@link DaneZgonuType }
     *
     */
    public DaneZgonuType createDaneZgonuType() {
        return new DaneZgonuType();
    }

    /**
     * Create an instance of {@link RozpoznanieType }
     *
     */
    public RozpoznanieType createRozpoznanieType() {
        return new RozpoznanieType();
    }

    /**
     * Create an instance of {@link ProceduraType }
     *
     */
    public ProceduraType createProceduraType() {
        return new ProceduraType();
    }

    /**
     * Create an instance of {@link NotatkaType }
     *
     */
    public NotatkaType createNotatkaType() {
        return new NotatkaType();
    }

    /**
     * Create an instance of {@link KlasyfikacjaType }
     *
     */
    public KlasyfikacjaType createKlasyfikacjaType() {
        return new KlasyfikacjaType();
    }

    /**
     * Create an instance of {@link ProceduraRozliczeniowaType }
     *
     */
    public ProceduraRozliczeniowaType createProceduraRozliczeniowaType() {
        return new ProceduraRozliczeniowaType();
    }

    /**
     * Create an instance of {@link EpizodType.Rozpoznania }
     *
     */
    public EpizodType.Rozpoznania createEpizodTypeRozpoznania() {
        // Returns an empty wrapper; add at least one item through its getter before attaching it
        // to an episode with setRozpoznania.
        return new EpizodType.Rozpoznania();
    }

    /**
     * Create an instance of {@link EpizodType.Procedury }
     *
     */
    public EpizodType.Procedury createEpizodTypeProcedury() {
        return new EpizodType.Procedury();
    }

    /**
     * Create an instance of {@link EpizodType.Notatki }
     *
     */
    public EpizodType.Notatki createEpizodTypeNotatki() {
        return new EpizodType.Notatki();
    }

    /**
     * Create an instance of {@link EpizodType.Klasyfikacje }
     *
     */
    public EpizodType.Klasyfikacje createEpizodTypeKlasyfikacje() {
        return new EpizodType.Klasyfikacje();
    }

    /**
     * Create an instance of {@link EpizodType.ProceduryRozliczeniowe }
     *
     */
    public EpizodType.ProceduryRozliczeniowe createEpizodTypeProceduryRozliczeniowe() {
        return new EpizodType.ProceduryRozliczeniowe();
    }

    /**
     * Create an instance of {@link ZapisEpizodowRequestType.Epizody }
     *
     */
    public ZapisEpizodowRequestType.Epizody createZapisEpizodowRequestTypeEpizody() {
        // Like the EpizodType wrappers, this instance starts with no list until its getter is
        // called.
        return new ZapisEpizodowRequestType.Epizody();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link ZapisEpizodowRequestType }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://pib.nio.pl/uslugi/epizody", name = "ZapisEpizodowRequest")
    public JAXBElement<ZapisEpizodowRequestType> createZapisEpizodowRequest(ZapisEpizodowRequestType value) {
        // The null scope marks this as a global element. The value is held by reference, so
        // changes made to the request after wrapping appear in the marshalled output.
        return new JAXBElement<>(_ZapisEpizodowRequest_QNAME, ZapisEpizodowRequestType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement
     * }{@code <}{@link ZapisEpizodowResponseType }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://pib.nio.pl/uslugi/epizody", name = "ZapisEpizodowResponse")
    public JAXBElement<ZapisEpizodowResponseType> createZapisEpizodowResponse(ZapisEpizodowResponseType value) {
        // Same wrapping as for the request, using the response element name.
        return new JAXBElement<>(_ZapisEpizodowResponse_QNAME, ZapisEpizodowResponseType.class, null, value);
    }

}
