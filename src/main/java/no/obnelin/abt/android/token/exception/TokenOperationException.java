/*
 * Checked TokenException subtype. A message can only be given together with a cause, and every
 * constructor just forwards its arguments.
 */
package no.obnelin.abt.android.token.exception;

public class TokenOperationException extends TokenException {
    public TokenOperationException() {
    }

    public TokenOperationException(String message, Throwable cause) {
        super(message, cause);
    }

    public TokenOperationException(Throwable cause) {
        super(cause);
    }
}
