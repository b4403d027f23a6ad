/*
 * Holds one shared listener list and forwards each payload to every registered listener in the
 * order they were added.
 */
package app.barcode2;

import app.barcode.BarcodeUpdateService;

import java.util.ArrayList;

public final class BarcodeListenerHub implements ListenerRegistry, barcodecore.PayloadListener {

    public static final BarcodeListenerHub INSTANCE;

    public ArrayList listeners;
    public BarcodeUpdateService session;

    static {
        BarcodeListenerHub hub = new BarcodeListenerHub();
        hub.listeners = new ArrayList<>();
        INSTANCE = hub;
    }

    @Override
    public final void onPayload(byte[] payload) {
        // Views add and remove listeners under this same lock, so the list cannot change during
        // the loop.
        synchronized (this) {
            for (Object o : listeners) {
                ((barcodecore.PayloadListener) o).onPayload(payload);
            }
        }
    }
}
