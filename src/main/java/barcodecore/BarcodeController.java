/*
 * Stores a barcode view's DisplayState under a lock and, when that state has content and a
 * positive size, submits a render request to one shared single-thread executor. Renders therefore
 * run one at a time, in submission order, off the caller's thread.
 */
package barcodecore;

import app.barcode.BarcodeRenderer;
import app.barcode.BarcodeRequest;
import app.dispatch.DispatchRunnable;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Keeps a barcode view's display state and renders it into the view whenever it is applied.
 */
public class BarcodeController extends BarcodeRenderer implements BarcodeViewListener {
    /**
     * Renders one barcode at a time, off the UI thread.
     */
    public static final ExecutorService renderExecutor = Executors.newSingleThreadExecutor();

    public final Object lock = new Object();
    public DisplayState state;

    /**
     * Stores the state and, when it has content and a size, renders the content at that size.
     */
    public void applyState(DisplayState newState) {
        synchronized (lock) {
            state = newState;
            // A state without content, or with width or height of 0 (for example before the first
            // layout), only replaces the stored state.
            if (newState.content != null && newState.width > 0 && newState.height > 0) {
                BarcodeRequest request = new BarcodeRequest(newState.content, newState.width, newState.height);
                renderExecutor.execute(new DispatchRunnable(3, this, request));
            }
        }
    }
}
