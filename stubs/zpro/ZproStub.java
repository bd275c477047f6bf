/*
 * Stand-in for the ZPRO save-episodes SOAP service, for local runs and tests only. It serves
 * ZapisEpizodowPT with CXF, checks the WS-Security signature of each request against the
 * certificate it was started with, answers sukces=false with the reason when the check fails and
 * otherwise prints the number of episodes and their idHIS and answers sukces=true.
 * Usage: ZproStub <port> <certificate file>
 */
import java.io.FileInputStream;
import java.security.KeyStore;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.xml.namespace.QName;
import javax.xml.soap.SOAPMessage;
import javax.xml.ws.WebServiceContext;

import org.apache.cxf.binding.soap.SoapMessage;
import org.apache.cxf.binding.soap.interceptor.AbstractSoapInterceptor;
import org.apache.cxf.binding.soap.saaj.SAAJInInterceptor;
import org.apache.cxf.endpoint.Server;
import org.apache.cxf.jaxws.JaxWsServerFactoryBean;
import org.apache.cxf.phase.Phase;
import org.apache.wss4j.common.crypto.Merlin;
import org.apache.wss4j.dom.WSConstants;
import org.apache.wss4j.dom.engine.WSSConfig;
import org.apache.wss4j.dom.engine.WSSecurityEngine;
import org.apache.wss4j.dom.handler.RequestData;
import org.apache.wss4j.dom.handler.WSHandlerResult;

import pl.ralredor.moduls.generated.EpizodType;
import pl.ralredor.moduls.generated.ZapisEpizodowPT;
import pl.ralredor.moduls.generated.ZapisEpizodowRequestType;
import pl.ralredor.moduls.generated.ZapisEpizodowResponseType;

public class ZproStub implements ZapisEpizodowPT {

    private static final String NS = "http://pib.nio.pl/uslugi/epizody";
    private static final String ERROR = "zpro.stub.error";

    @Resource
    private WebServiceContext context;

    public static Server start(int port, String certificateFile) throws Exception {
        X509Certificate certificate;
        try (FileInputStream in = new FileInputStream(certificateFile)) {
            certificate = (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(in);
        }
        KeyStore trusted = KeyStore.getInstance(KeyStore.getDefaultType());
        trusted.load(null, null);
        trusted.setCertificateEntry("zpro", certificate);
        Merlin crypto = new Merlin();
        crypto.setKeyStore(trusted);
        crypto.setTrustStore(trusted);

        JaxWsServerFactoryBean factory = new JaxWsServerFactoryBean();
        factory.setServiceClass(ZapisEpizodowPT.class);
        factory.setServiceBean(new ZproStub());
        factory.setServiceName(new QName(NS, "ZapisEpizodowService"));
        factory.setEndpointName(new QName(NS, "ZapisEpizodowServicePort"));
        factory.setAddress("http://localhost:" + port + "/zpro/epizody");
        factory.getInInterceptors().add(new SAAJInInterceptor());
        factory.getInInterceptors().add(new AbstractSoapInterceptor(Phase.PRE_PROTOCOL) {
            {
                addAfter(SAAJInInterceptor.class.getName());
            }

            @Override
            public Set<QName> getUnderstoodHeaders() {
                return Set.of(new QName(WSConstants.WSSE_NS, WSConstants.WSSE_LN));
            }

            @Override
            public void handleMessage(SoapMessage message) {
                message.put(ERROR, verifySignature(message.getContent(SOAPMessage.class), crypto));
            }
        });
        return factory.create();
    }

    // Gives the reason the signature is refused, or null when it verifies.
    private static String verifySignature(SOAPMessage message, Merlin crypto) {
        try {
            RequestData requestData = new RequestData();
            requestData.setWssConfig(WSSConfig.getNewInstance());
            requestData.setSigVerCrypto(crypto);
            WSHandlerResult result = new WSSecurityEngine().processSecurityHeader(message.getSOAPPart(), requestData);
            if (result == null || !result.getActionResults().containsKey(WSConstants.SIGN)) {
                return "Brak podpisu WS-Security";
            }
            return null;
        } catch (Exception e) {
            return "Niepoprawny podpis: " + e.getMessage();
        }
    }

    @Override
    public ZapisEpizodowResponseType zapisEpizodow(ZapisEpizodowRequestType parameters) {
        ZapisEpizodowResponseType response = new ZapisEpizodowResponseType();
        String error = (String) context.getMessageContext().get(ERROR);
        if (error != null) {
            System.out.println("Odrzucono: " + error);
            response.setKomunikatBledu(error);
            return response;
        }
        List<EpizodType> episodes = parameters.getEpizody().getEpizod();
        System.out.println("Epizody: " + episodes.size() + ", idHIS: "
                + episodes.stream().map(e -> String.valueOf(e.getIdHIS())).collect(Collectors.joining(", ")));
        response.setSukces(true);
        return response;
    }

    public static void main(String[] args) throws Exception {
        start(Integer.parseInt(args[0]), args[1]);
        System.out.println("ZPRO stand-in at http://localhost:" + args[0] + "/zpro/epizody");
    }
}
