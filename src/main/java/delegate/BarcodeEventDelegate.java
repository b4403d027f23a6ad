/*
 * Each payload becomes a new DisplayState that carries over the previous width and height and is
 * applied under the controller's lock. The event follows once the lock is released.
 */
package delegate;

import com.facebook.react.bridge.ReactContext;

import app.barcode2.BarcodeView;
import app.bridge2.EventEmitter;
import barcodecore.BarcodeController;
import barcodecore.DisplayState;
import barcodecore.PayloadListener;
import events.EventPayload;

/**
 * Renders each new payload into its barcode view at the view's current size and tells JavaScript
 * with onBarcodeUpdate.
 */
public final class BarcodeEventDelegate extends BarcodeController implements PayloadListener {
    public BarcodeView barcodeView;

    @Override
    public void onPayload(byte[] payload) {
        // view is refreshed from barcodeView on every payload, so assigning another barcodeView
        // takes effect with the next payload.
        view = barcodeView;
        synchronized (lock) {
            DisplayState newState = new DisplayState();
            // Before the first state exists, width and height keep DisplayState's defaults.
            if (state != null) {
                newState.width = state.width;
                newState.height = state.height;
            }
            newState.content = payload;
            applyState(newState);
        }
        // The event carries only the view id, not the payload.
        EventEmitter.forContext((ReactContext) barcodeView.getContext(), 1)
                .emit(new EventPayload("onBarcodeUpdate", barcodeView.getId()));
    }
}
