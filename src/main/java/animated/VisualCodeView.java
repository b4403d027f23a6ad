/*
 * Contract for views that display a visual code from raw bytes.
 */
package animated;

/**
 * A view that shows a version 2 visual code from its bytes; null clears it.
 */
public interface VisualCodeView {
    void setVisualCode(byte[] code);
}
