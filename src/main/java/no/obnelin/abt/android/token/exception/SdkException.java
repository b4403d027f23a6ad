/*
 * Root checked exception of the SDK. Its four constructors only pass the message and cause on to
 * Exception and add no state.
 */
package no.obnelin.abt.android.token.exception;

/**
 * Top-level exception class for the SDK
 */
public class SdkException extends Exception {
    public SdkException() {
    }

    public SdkException(String message) {
        super(message);
    }

    public SdkException(String message, Throwable cause) {
        super(message, cause);
    }

    public SdkException(Throwable cause) {
        super(cause);
    }
}
