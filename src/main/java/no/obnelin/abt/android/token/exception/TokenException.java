package no.obnelin.abt.android.token.exception;

/**
 * Top-level exception class for problems relating to Token handling
 */
public class TokenException extends SdkException {
    /**
     * Catching this also covers TokenOperationException, TokenStateException and every subclass of
     * those.
     */
    public TokenException() {
    }

    public TokenException(String message) {
        super(message);
    }

    public TokenException(String message, Throwable cause) {
        super(message, cause);
    }

    public TokenException(Throwable cause) {
        super(cause);
    }
}
