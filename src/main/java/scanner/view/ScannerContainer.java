/*
 * Scanner view that receives code events from any thread and applies them on the UI thread. Each
 * callback gets the activity from the ActivitySupplier and posts a task through runOnUiThread.
 * When no activity is available, the event is dropped. Attaching to a window registers the view
 * with the hub and runs the hub session's onReady if a session exists, and detaching unregisters
 * it. Both setters must be called before attachment and before any event arrives.
 */
package scanner.view;

import android.app.Activity;

import com.facebook.react.uimanager.ThemedReactContext;

import host.ActivitySupplier;
import code.CodeSession;
import app.dispatch2.DispatchTask;

public final class ScannerContainer extends VisualCodeContainer {
    public ActivitySupplier activitySupplier;
    public CodeSource viewListener;
    /**
     * True while the code is pressed: the version 1 code then shows its pressed state.
     */
    public boolean focused;

    @Override
    public final void onData(byte[] data, int value) {
        Activity activity = this.activitySupplier.get();
        if (activity != null) {
            activity.runOnUiThread(new DispatchTask(value, 4, data, this));
        }

    }

    @Override
    public final void onStart() {
        Activity activity = this.activitySupplier.get();
        if (activity != null) {
            // Action 0 makes UiAction show the error view, while onStop posts 1 to clear all
            // views.
            activity.runOnUiThread(new UiAction(this, 0));
        }

    }

    @Override
    public final void onStop() {
        Activity activity = this.activitySupplier.get();
        if (activity != null) {
            activity.runOnUiThread(new UiAction(this, 1));
        }

    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The cast requires viewListener to be a CodeListenerHub. Locking on the hub uses the same
        // monitor the hub holds while delivering events.
        CodeListenerHub hub = (CodeListenerHub)this.viewListener;
        synchronized(hub) {
            hub.listeners.add(this);
        }
        CodeSession session = hub.session;
        if (session != null) {
            session.onReady.run();
        }

    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        CodeListenerHub hub = (CodeListenerHub)this.viewListener;
        synchronized(hub) {
            hub.listeners.remove(this);
        }
    }

    public void setActivitySupplier(ActivitySupplier activitySupplier) {
        this.activitySupplier = activitySupplier;
    }

    public void setViewListener(CodeSource viewListener) {
        this.viewListener = viewListener;
    }

    public ScannerContainer(ThemedReactContext context) {
        super(context);
    }
}
