/*
 * TokenKeystoreException subtype built empty, from a message, or from a cause. No constructor
 * takes both together.
 */
package no.obnelin.abt.android.token.keystore;

public class KeystoreLocalTimeoutException extends TokenKeystoreException {
    public KeystoreLocalTimeoutException() {
    }

    public KeystoreLocalTimeoutException(String message) {
        super(message);
    }

    public KeystoreLocalTimeoutException(Throwable cause) {
        super(cause);
    }
}
