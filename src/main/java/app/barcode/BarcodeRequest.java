/*
 * Immutable job description; the data array is stored by reference, not copied, so later edits to
 * it show through.
 */
package app.barcode;

/**
 * One barcode to render: its payload and the size in pixels it must fit.
 */
public final class BarcodeRequest {
    public final byte[] data;
    public final int width;
    public final int height;

    public BarcodeRequest(byte[] data, int width, int height) {
        this.data = data;
        this.width = width;
        this.height = height;
    }
}
