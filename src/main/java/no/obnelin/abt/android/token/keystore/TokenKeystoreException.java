package no.obnelin.abt.android.token.keystore;

import no.obnelin.abt.android.token.exception.SdkException;

/**
 * Parent of the keystore failures: key pairs, trust chains, local lock timeouts and certificates.
 */
public class TokenKeystoreException extends SdkException {
    public TokenKeystoreException() {
    }

    public TokenKeystoreException(String message) {
        super(message);
    }

    public TokenKeystoreException(String message, Throwable cause) {
        super(message, cause);
    }

    public TokenKeystoreException(Throwable cause) {
        super(cause);
    }
}
