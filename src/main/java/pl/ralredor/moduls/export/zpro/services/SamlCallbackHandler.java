/*
 * Fills each SAML callback that WSS4J raises while building the security header. It supplies a
 * sender-vouches subject, an authentication statement stamped with the current time and the SAML
 * 2.0 version. It also asks for the assertion to be signed with the key under the cryptoAlias
 * alias, taken from the database-backed crypto. ZproExportService registers this shared bean as
 * its SAML callback handler, so changing a field through the setters affects every later request.
 */
package pl.ralredor.moduls.export.zpro.services;

import java.util.List;

import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;

import lombok.Getter;
import lombok.RequiredArgsConstructor;
import lombok.Setter;
import org.apache.wss4j.common.saml.SAMLCallback;
import org.apache.wss4j.common.saml.bean.AuthenticationStatementBean;
import org.apache.wss4j.common.saml.bean.SubjectBean;
import org.apache.wss4j.common.saml.bean.Version;
import org.apache.wss4j.dom.WSConstants;
import org.joda.time.DateTime;
import org.springframework.stereotype.Component;

import pl.ralredor.moduls.utils.DBCryptoProvider;

@Component
@RequiredArgsConstructor
@Getter
@Setter
public class SamlCallbackHandler implements CallbackHandler {

    private String confirmationMethod = "urn:oasis:names:tc:SAML:2.0:cm:sender-vouches";
    private String cryptoAlias = "sign";
    private String cryptoPropertiesFile = "./clientSign.properties";
    private final DBCryptoProvider dbCryptoProvider;

    @Override
    public void handle(Callback[] callbacks) {
        for (Callback value : callbacks) {
            // Callbacks of any other type are skipped without error, unlike in
            // PasswordCallbackHandler.
            if (value instanceof SAMLCallback) {
                SAMLCallback callback = (SAMLCallback) value;
                SubjectBean subjectBean =
                        new SubjectBean();
                subjectBean.setSubjectConfirmationMethod(confirmationMethod);
                callback.setSubject(subjectBean);

                AuthenticationStatementBean authenticationStatementBean =
                        new AuthenticationStatementBean();
                authenticationStatementBean.setAuthenticationInstant(
                        DateTime.now()
                );
                callback.setAuthenticationStatementData(List.of(authenticationStatementBean));
                callback.setSamlVersion(Version.SAML_20);

                // Set the signature properties
                callback.setSignatureAlgorithm(WSConstants.RSA_SHA1);
                callback.setSignatureDigestAlgorithm(WSConstants.SHA1);
                // The alias must name a key in the crypto set below; its default "sign" matches
                // the identifier used by PasswordCallbackHandler and the signing user in
                // ZproExportService.
                callback.setIssuerKeyName(cryptoAlias);
                callback.setIssuerKeyPassword("");
                callback.setSignAssertion(true);
                // The crypto is requested from the provider on every callback rather than kept in
                // a field.
                callback.setIssuerCrypto(dbCryptoProvider.get());
            }
        }
    }
}
