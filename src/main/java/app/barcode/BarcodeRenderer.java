/*
 * Holds the target view as a plain public field that can be reassigned at any time.
 */
package app.barcode;

import app.barcode2.BarcodeViewBase;

/**
 * Renders barcodes into {@link #view}; a null view drops the rendered bitmap.
 */
public class BarcodeRenderer {
    public BarcodeViewBase view;
}
