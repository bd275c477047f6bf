/*
 * Gives WSS4J the key password registered for the callback's identifier; "sign" is the only
 * identifier it knows.
 */
package pl.ralredor.moduls.export.zpro.services;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.UnsupportedCallbackException;

import org.apache.wss4j.common.ext.WSPasswordCallback;

/**
 * Simple CallbackHandler implementation.
 */
public class PasswordCallbackHandler implements CallbackHandler {

    private final Map<String, String> passwords = new HashMap<>();

    public PasswordCallbackHandler() {
        passwords.put("sign", "");
    }

    @Override
    public void handle(Callback[] callbacks) throws IOException, UnsupportedCallbackException {
        // Each callback is cast to WSPasswordCallback, so any other type fails with
        // ClassCastException. The first identifier found in the map receives its password and ends
        // the call, while no match, or an empty array, ends in IOException.
        for (Callback value : callbacks) {
            WSPasswordCallback callback = (WSPasswordCallback) value;
            String password = passwords.get(callback.getIdentifier());
            if (password != null) {
                callback.setPassword(password);
                return;
            }
        }
        throw new IOException();
    }
}
