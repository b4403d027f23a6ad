/*
 * A barcode image view that puts its payload listener into the hub's list while attached to a
 * window and takes it out on detach. On attach it also replays the hub session's stored payload
 * through the session callback.
 */
package app.barcode2;

import android.content.Context;

import app.barcode.BarcodeUpdateService;

public final class BarcodeView extends BarcodeViewBase {

    public barcodecore.PayloadListener barcodePayloadListener;
    public ListenerRegistry viewListener;

    public barcodecore.PayloadListener getBarcodePayloadListener() {
        return barcodePayloadListener;
    }

    public BarcodeView(Context context) {
        super(context);
    }

    public void setBarcodePayloadListener(barcodecore.PayloadListener listener) {
        this.barcodePayloadListener = listener;
    }

    public void setViewListener(ListenerRegistry listener) {
        this.viewListener = listener;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // viewListener must be a BarcodeListenerHub set before attach, or this cast throws
        // ClassCastException.
        BarcodeListenerHub hub = (BarcodeListenerHub) viewListener;
        synchronized (hub) {
            hub.listeners.add(getBarcodePayloadListener());
        }
        BarcodeUpdateService session = hub.session;
        // With no session yet nothing is replayed, and the view waits for the next payload from
        // the hub.
        if (session != null) {
            session.logger.logDebug("Replay last barcode");
            session.callback.onPayload(session.barcodePayload);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        BarcodeListenerHub hub = (BarcodeListenerHub) viewListener;
        synchronized (hub) {
            hub.listeners.remove(getBarcodePayloadListener());
        }
    }
}
