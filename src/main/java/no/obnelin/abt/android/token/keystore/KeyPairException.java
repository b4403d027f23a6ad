/*
 * Keystore exception built from either a message or a cause, never both.
 */
package no.obnelin.abt.android.token.keystore;

public class KeyPairException extends TokenKeystoreException {
    public KeyPairException(String message) {
        super(message);
    }

    public KeyPairException(Throwable cause) {
        super(cause);
    }
}
