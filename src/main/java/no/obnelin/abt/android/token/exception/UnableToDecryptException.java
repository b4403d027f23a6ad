/*
 * TokenOperationException subtype, built either empty or wrapping a cause, never with its own
 * message.
 */
package no.obnelin.abt.android.token.exception;

public class UnableToDecryptException extends TokenOperationException {
    public UnableToDecryptException() {
    }

    public UnableToDecryptException(Throwable cause) {
        super(cause);
    }
}
