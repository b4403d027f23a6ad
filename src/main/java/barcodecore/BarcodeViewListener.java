package barcodecore;

/**
 * Marks the listener a barcode view reports its layout changes to.
 */
public interface BarcodeViewListener {
}
