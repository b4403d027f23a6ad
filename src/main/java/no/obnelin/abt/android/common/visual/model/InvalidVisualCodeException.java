/*
 * Unchecked failure raised when a visual code cannot be built from its payload; the underlying
 * cause stays attached.
 */
package no.obnelin.abt.android.common.visual.model;

/**
 * Thrown when a visual code cannot be built from its payload; pass the underlying failure as the
 * cause.
 */
public class InvalidVisualCodeException extends RuntimeException {
    public InvalidVisualCodeException(String message, Throwable cause) {
        super(message, cause);
    }
}
