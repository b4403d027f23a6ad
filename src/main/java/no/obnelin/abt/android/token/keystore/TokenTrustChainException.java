/*
 * TokenKeystoreException subtype whose constructors always take a message, optionally paired with
 * the cause that triggered it.
 */
package no.obnelin.abt.android.token.keystore;

public class TokenTrustChainException extends TokenKeystoreException {
    public TokenTrustChainException(String message) {
        super(message);
    }

    public TokenTrustChainException(String message, Throwable cause) {
        super(message, cause);
    }
}
