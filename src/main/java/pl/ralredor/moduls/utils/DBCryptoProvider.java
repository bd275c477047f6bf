/*
 * Holds the WSS4J Crypto built from the keystore stored as a KEY document and hands it out as a
 * Supplier. The keystore is loaded after construction and can be reloaded later. Each reload
 * clears the current instance, then rebuilds it from the document content and the KEY_PASSWORD
 * configuration value. With no KEY document, get returns null.
 */
package pl.ralredor.moduls.utils;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.function.Supplier;

import javax.annotation.PostConstruct;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.apache.wss4j.common.crypto.Crypto;
import org.apache.wss4j.common.ext.WSSecurityException;
import org.springframework.stereotype.Component;

import pl.ralredor.moduls.model.Document;
import pl.ralredor.moduls.settings.enums.DocumentType;
import pl.ralredor.moduls.settings.enums.GeneralConfigurationKey;
import pl.ralredor.moduls.settings.services.DocumentService;
import pl.ralredor.moduls.settings.services.GeneralConfigurationService;

@Component
@RequiredArgsConstructor
@Slf4j
public class DBCryptoProvider implements Supplier<Crypto> {

    private String cryptoPropertiesFile = "./clientSign.properties";
    private final GeneralConfigurationService generalConfigurationService;
    private final DocumentService documentService;
    private MerlinIS crypto;
    /**
     * A zero-length array used only as a monitor for reloads.
     */
    private final Object[] lock = new Object[0];

    @Override
    public Crypto get() {
        log.warn("keystore get");
        // Reads the field under the lock, so a call during a reload waits for its result.
        synchronized (lock) {
            return crypto;
        }
    }

    @PostConstruct
    public void reloadKeystore() {
        synchronized (lock) {
            // Cleared first, so a missing document or a failed rebuild leaves no keystore.
            crypto = null;
            documentService.findByType(DocumentType.KEY)
                    .map(Document::getContent)
                    .ifPresent(this::reloadKeystore);
        }
    }

    private void reloadKeystore(byte[] keystore) {
        try {
            var keystoreData = new ByteArrayInputStream(keystore);
            var password = generalConfigurationService.getConfigurationByKey(GeneralConfigurationKey.KEY_PASSWORD).getValue();
            // A missing password is treated as an empty string.
            if (password == null) {
                password = "";
            }

            crypto = new MerlinIS(cryptoPropertiesFile, password, keystoreData);
        } catch (WSSecurityException | IOException e) {
            // Failures are rethrown unchecked. When this runs from @PostConstruct, the exception
            // stops bean creation.
            throw new RuntimeException(e.getMessage(), e);
        }
    }
}
