/*
 * TokenOperationException subtype, built either empty or with both a message and the underlying
 * cause.
 */
package no.obnelin.abt.android.token.exception;

public class UnableToPerformCryptoOperationException extends TokenOperationException {
    public UnableToPerformCryptoOperationException() {
    }

    public UnableToPerformCryptoOperationException(String message, Throwable cause) {
        super(message, cause);
    }
}
