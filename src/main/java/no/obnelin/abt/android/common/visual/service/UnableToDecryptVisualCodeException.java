/*
 * Checked failure for a visual-code segment key that does not decrypt; it can be raised bare or
 * wrapping its cause.
 */
package no.obnelin.abt.android.common.visual.service;

/**
 * Thrown when the key of a visual-code segment cannot be decrypted; pass the underlying failure
 * as the cause.
 */
public class UnableToDecryptVisualCodeException extends Exception {
    public UnableToDecryptVisualCodeException() {
    }

    public UnableToDecryptVisualCodeException(Throwable cause) {
        super(cause);
    }
}
