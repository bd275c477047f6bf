/*
 * Sends a set of episodes to the ZPRO save-episodes SOAP service and fails on any unsuccessful
 * reply. sendEpisodesToZpro first maps the episodes to the generated request type and points the
 * port at the configured endpoint. It registers the SAML callback handler and the database-backed
 * crypto, attaches a random correlation header and sets HTTP timeouts. It then adds a WSS4J
 * interceptor that signs the outgoing message with that same crypto before calling the service.
 */
package pl.ralredor.moduls.export.zpro.services;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.xml.ws.BindingProvider;
import javax.xml.ws.handler.MessageContext;

import lombok.RequiredArgsConstructor;
import org.apache.cxf.endpoint.Client;
import org.apache.cxf.endpoint.Endpoint;
import org.apache.cxf.frontend.ClientProxy;
import org.apache.cxf.transport.http.HTTPConduit;
import org.apache.cxf.transports.http.configuration.HTTPClientPolicy;
import org.apache.cxf.ws.security.SecurityConstants;
import org.apache.cxf.ws.security.wss4j.WSS4JOutInterceptor;
import org.apache.wss4j.common.ConfigurationConstants;
import org.apache.wss4j.common.crypto.Crypto;
import org.apache.wss4j.common.ext.WSSecurityException;
import org.apache.wss4j.dom.handler.RequestData;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

import pl.ralredor.moduls.exceptions.ConfigurationException;
import pl.ralredor.moduls.export.zpro.utils.ZproObjectsMapper;
import pl.ralredor.moduls.generated.ZapisEpizodowPT;
import pl.ralredor.moduls.generated.ZapisEpizodowRequestType;
import pl.ralredor.moduls.generated.ZapisEpizodowResponseType;
import pl.ralredor.moduls.generated.ZapisEpizodowService;
import pl.ralredor.moduls.model.Episode;
import pl.ralredor.moduls.utils.DBCryptoProvider;

/**
 * Klient ZPRO.
 */

@Service
@RequiredArgsConstructor
public class ZproExportService {
    private static final Logger log = LoggerFactory.getLogger(ZproExportService.class);

    @Value("${zpro.save.episodes.endpoint}")
    private String endpointUrl;

    /**
     * HTTPClientPolicy timeouts are in milliseconds: by default 1000 ms to connect and 1200000 ms,
     * twenty minutes, to wait for the reply.
     */
    @Value("${zpro.save.episodes.connectionTimeout:1000}")
    private int connectionTimeout;

    @Value("${zpro.save.episodes.receiveTimeout:1200000}")
    private int receiveTimeout;

    /**
     * This relative path is resolved against the process working directory, and it equals the
     * default cryptoPropertiesFile in SamlCallbackHandler.
     */
    private static final String SIGN_PROP_FILE_PATH = "./clientSign.properties";

    private final ZapisEpizodowService zapisEpizodowService;
    private final ZproObjectsMapper zproObjectsMapper;
    private final SamlCallbackHandler samlCallbackHandler;
    private final DBCryptoProvider dbCryptoProvider;

    /**
     * Wysyła epizody do ZPRO.
     *
     * @param episodes epizody
     * @param exportLogId id wpisu w logu eksportu.
     */
    public void sendEpisodesToZpro(final Set<Episode> episodes, Long exportLogId) {
        // Mapuj encje na DTO zgodne ze schematem ZPRO.
        ZapisEpizodowRequestType zapisEpizodowRequestType = zproObjectsMapper.mapEpisodes2ZapisEpizodowRequestType(episodes);

        // Pobierz port i skontekstualizuj go danymi wejściowymi - konfiguracją i uwierzytelnieniem.
        ZapisEpizodowPT port = zapisEpizodowService.getZapisEpizodowServicePort();
        // Settings placed in this request context apply to calls made through this port object.
        Map<String, Object> requestContext = ((BindingProvider) port).getRequestContext();
        requestContext.put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, endpointUrl);
        requestContext.put(SecurityConstants.SAML_CALLBACK_HANDLER, samlCallbackHandler);
        Crypto crypto = dbCryptoProvider.get();
        // Throwing ConfigurationException here stops the send before any network traffic when no
        // key is configured, instead of letting signing fail later.
        if(crypto == null) {
            throw new ConfigurationException("Brak zdefiniowanego klucza w konfiguracji");
        }
        requestContext.put(SecurityConstants.SIGNATURE_CRYPTO, crypto);
        requestContext.put(SecurityConstants.SIGNATURE_PROPERTIES, SIGN_PROP_FILE_PATH);
        String correlationId = UUID.randomUUID().toString();
        // The same id is logged before the call, so the log line can be matched with the request
        // the server received; header values are lists because an HTTP header may repeat.
        requestContext.put(MessageContext.HTTP_REQUEST_HEADERS, Map.of("X-Correlation-ID", Collections.singletonList(correlationId)));

        // Skonfiguruj timetouty
        Client client = ClientProxy.getClient(port);
        // The cast relies on the port using the CXF HTTP transport.
        HTTPConduit http = (HTTPConduit) client.getConduit();
        HTTPClientPolicy httpClientPolicy = new HTTPClientPolicy();
        httpClientPolicy.setConnectionTimeout(connectionTimeout);
        httpClientPolicy.setReceiveTimeout(receiveTimeout);
        http.setClient(httpClientPolicy);

        // Podpis wiadomości kluczem z bazy danych.
        Endpoint endpoint = client.getEndpoint();
        Map<String, Object> outProps = new HashMap<>();
        outProps.put(ConfigurationConstants.ACTION, ConfigurationConstants.SIGNATURE);
        // "sign" is the identifier that PasswordCallbackHandler answers, which lets WSS4J obtain
        // the key password when signing.
        outProps.put(ConfigurationConstants.USER, "sign");
        outProps.put(ConfigurationConstants.PW_CALLBACK_CLASS, PasswordCallbackHandler.class.getName());
        outProps.put(ConfigurationConstants.SIG_PROP_FILE, SIGN_PROP_FILE_PATH);

        // Overriding loadSignatureCrypto makes the interceptor sign with the key from
        // dbCryptoProvider instead of loading one described by the properties file.
        WSS4JOutInterceptor wss4JOutInterceptor = new WSS4JOutInterceptor(outProps) {
            @Override
            public Crypto loadSignatureCrypto(RequestData requestData) throws WSSecurityException {
                return dbCryptoProvider.get();
            }
        };
        endpoint.getOutInterceptors().add(wss4JOutInterceptor);

        log.info("Zapis epizodów do ZPRO, exportLogId: {}, X-Correlation-ID: {}", exportLogId, correlationId);

        // Wyślij zapytanie.
        ZapisEpizodowResponseType response = port.zapisEpizodow(zapisEpizodowRequestType);
        // A reply marked unsuccessful becomes a RuntimeException carrying the service's error
        // text. On success nothing is returned, so callers learn only that no exception was
        // thrown.
        if (!response.isSukces()) {
            throw new RuntimeException("Błąd zwrócony z ZPRO: " + response.getKomunikatBledu());
        }
    }
}
