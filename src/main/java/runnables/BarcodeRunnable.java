package runnables;

import app.barcode.BarcodeUpdateService;

/**
 * A barcode task handed to the update executor; kind 6 updates the barcode once.
 */
public final class BarcodeRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public BarcodeRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((BarcodeUpdateService) target).updateBarcode();
    }
}
