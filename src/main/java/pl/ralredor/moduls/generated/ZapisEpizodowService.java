/*
 * Works on the client side as a JAX-WS Service that loads the WSDL and hands out proxies
 * implementing ZapisEpizodowPT. The classpath WSDL URL is resolved once, when the class loads.
 * Constructors without a URL use it, and the others use whatever location the caller passes.
 * getZapisEpizodowServicePort then looks up the named port in the WSDL that was loaded.
 */
package pl.ralredor.moduls.generated;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

/**
 * wsdlLocation names the same classpath path that the static block resolves.
 */
@WebServiceClient(name = "ZapisEpizodowService", 
                  wsdlLocation = "/wsdl/epizody/epizody_1.wsdl",
                  targetNamespace = "http://pib.nio.pl/uslugi/epizody") 
public class ZapisEpizodowService extends Service {

    private final static URL ZAPISEPIZODOWSERVICE_WSDL_LOCATION;
    private final static WebServiceException ZAPISEPIZODOWSERVICE_EXCEPTION;
    /**
     * For every constructor that takes no QName, this must match the service name in the WSDL.
     */
    private final static QName ZAPISEPIZODOWSERVICE_QNAME = new QName("http://pib.nio.pl/uslugi/epizody", "ZapisEpizodowService");

    // The WSDL is loaded from the classpath; a missing resource is reported when the default location is used.
    static {
        ZAPISEPIZODOWSERVICE_WSDL_LOCATION = ZapisEpizodowService.class.getResource("/wsdl/epizody/epizody_1.wsdl");
        // The error is kept instead of thrown here, because a throw from a static initializer
        // would stop the class from loading and block even the constructors that pass their own
        // URL.
        WebServiceException e = null;
        if (ZAPISEPIZODOWSERVICE_WSDL_LOCATION == null) {
            e = new WebServiceException("Cannot find '/wsdl/epizody/epizody_1.wsdl' wsdl. Place the resource correctly in the classpath.");
        }
        ZAPISEPIZODOWSERVICE_EXCEPTION = e;
    }

    public ZapisEpizodowService() {
        // Throws the stored WebServiceException when the classpath WSDL was not found.
        super(__getWsdlLocation(), ZAPISEPIZODOWSERVICE_QNAME);
    }
    
    public ZapisEpizodowService(WebServiceFeature ... features) {
        super(__getWsdlLocation(), ZAPISEPIZODOWSERVICE_QNAME, features);
    }

    public ZapisEpizodowService(URL wsdlLocation) {
        // Skips __getWsdlLocation, so it works even when the classpath resource is missing.
        super(wsdlLocation, ZAPISEPIZODOWSERVICE_QNAME);
    }

    public ZapisEpizodowService(URL wsdlLocation, WebServiceFeature ... features) {
        super(wsdlLocation, ZAPISEPIZODOWSERVICE_QNAME, features);
    }

    public ZapisEpizodowService(URL wsdlLocation, QName serviceName) {
        // Lets the caller name a different service in the given WSDL instead of the default QName.
        super(wsdlLocation, serviceName);
    }

    public ZapisEpizodowService(URL wsdlLocation, QName serviceName, WebServiceFeature ... features) {
        super(wsdlLocation, serviceName, features);
    }    

    /**
     *
     * @return
     *     returns ZapisEpizodowPT
     */
    @WebEndpoint(name = "ZapisEpizodowServicePort")
    public ZapisEpizodowPT getZapisEpizodowServicePort() {
        // The port QName must name a port in the loaded WSDL, and the returned proxy sends calls
        // as described by ZapisEpizodowPT.
        return super.getPort(new QName("http://pib.nio.pl/uslugi/epizody", "ZapisEpizodowServicePort"), ZapisEpizodowPT.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns ZapisEpizodowPT
     */
    @WebEndpoint(name = "ZapisEpizodowServicePort")
    public ZapisEpizodowPT getZapisEpizodowServicePort(WebServiceFeature... features) {
        return super.getPort(new QName("http://pib.nio.pl/uslugi/epizody", "ZapisEpizodowServicePort"), ZapisEpizodowPT.class, features);
    }

    /**
     * The missing-WSDL error surfaces only here, and only the two constructors without a URL call
     * this method.
     */
    private static URL __getWsdlLocation() {
        if (ZAPISEPIZODOWSERVICE_EXCEPTION != null) {
            throw ZAPISEPIZODOWSERVICE_EXCEPTION;
        }
        return ZAPISEPIZODOWSERVICE_WSDL_LOCATION;
    }

}
