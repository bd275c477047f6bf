/*
 * Declares the SOAP contract for the epizody service: one operation, zapisEpizodow, that takes a
 * request element and returns a response element.
 */
package pl.ralredor.moduls.generated;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

@WebService(targetNamespace = "http://pib.nio.pl/uslugi/epizody", name = "ZapisEpizodowPT")
@XmlSeeAlso({ObjectFactory.class})
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface ZapisEpizodowPT {

    // With BARE style, the ZapisEpizodowRequest element is the whole body part, and no wrapper
    // named after the operation is added.
    @WebMethod(action = "zapisEpizodow")
    @WebResult(name = "ZapisEpizodowResponse", targetNamespace = "http://pib.nio.pl/uslugi/epizody", partName = "parameters")
    public ZapisEpizodowResponseType zapisEpizodow(
        @WebParam(partName = "parameters", name = "ZapisEpizodowRequest", targetNamespace = "http://pib.nio.pl/uslugi/epizody")
        ZapisEpizodowRequestType parameters
    );
}
