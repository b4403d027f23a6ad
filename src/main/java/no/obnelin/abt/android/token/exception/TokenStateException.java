/*
 * Checked TokenException subtype with all four standard constructors, each forwarding message and
 * cause unchanged. TokenSupersededException extends it.
 */
package no.obnelin.abt.android.token.exception;

public class TokenStateException extends TokenException {
    public TokenStateException() {
    }

    public TokenStateException(String message) {
        super(message);
    }

    public TokenStateException(String message, Throwable cause) {
        super(message, cause);
    }

    public TokenStateException(Throwable cause) {
        super(cause);
    }
}
