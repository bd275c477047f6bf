/*
 * WSS4J Merlin crypto whose settings come from a properties file and whose key store is read from a
 * stream with the given password. The same password unlocks the private keys when the caller's
 * callback gives an empty one, as PasswordCallbackHandler and SamlCallbackHandler do.
 */
package pl.ralredor.moduls.utils;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.PrivateKey;

import org.apache.commons.lang3.StringUtils;
import org.apache.wss4j.common.crypto.CryptoFactory;
import org.apache.wss4j.common.crypto.Merlin;
import org.apache.wss4j.common.ext.WSSecurityException;

public class MerlinIS extends Merlin {

    private final String password;

    public MerlinIS(String propertiesFile, String password, InputStream keystore) throws WSSecurityException, IOException {
        super(CryptoFactory.getProperties(propertiesFile, MerlinIS.class.getClassLoader()), MerlinIS.class.getClassLoader(), null);
        this.password = password;
        this.keystore = load(keystore, password, null, properties.getProperty(PREFIX + KEYSTORE_TYPE, KeyStore.getDefaultType()));
    }

    @Override
    public PrivateKey getPrivateKey(String identifier, String password) throws WSSecurityException {
        return super.getPrivateKey(identifier, StringUtils.isEmpty(password) ? this.password : password);
    }
}
