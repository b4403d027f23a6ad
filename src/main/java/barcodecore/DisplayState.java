/*
 * A mutable holder; BarcodeController renders only when content is set and both sizes are above
 * zero.
 */
package barcodecore;

/**
 * What a barcode view shows: its size in pixels and the payload drawn into it (null for none).
 */
public final class DisplayState {
    public int width;
    public int height;
    public byte[] content;
}
