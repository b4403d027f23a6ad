/*
 * Singleton hub that fans code events out to every registered CodeCallback. Each callback walks
 * the listener list while holding the hub's monitor. ScannerContainer adds and removes itself
 * under that same monitor, so registration never interleaves with delivery. With an empty list, an
 * event does nothing.
 */
package scanner.view;

import java.util.ArrayList;
import java.util.Iterator;

import code.CodeCallback;
import code.CodeSession;

public final class CodeListenerHub implements CodeSource, CodeCallback {
    public static final CodeListenerHub INSTANCE;
    public CodeSession session;
    public ArrayList listeners;

    static {
        // The constructor does not create the list, so it is created here before the hub is
        // published.
        CodeListenerHub hub = new CodeListenerHub();
        hub.listeners = new ArrayList<>();
        INSTANCE = hub;
    }

    @Override
    public final void onData(byte[] data, int value) {
        // Listeners run while the lock is held. A callback must not add or remove listeners, or
        // the iterator fails on its next step.
        synchronized(this) {
            Iterator iterator = this.listeners.iterator();

            while(iterator.hasNext()) {
                CodeCallback listener = (CodeCallback)iterator.next();
                listener.onData(data, value);
            }

        }
    }

    @Override
    public final void onStart() {
        synchronized(this) {
            Iterator iterator = this.listeners.iterator();

            while(iterator.hasNext()) {
                CodeCallback listener = (CodeCallback)iterator.next();
                listener.onStart();
            }

        }
    }

    @Override
    public final void onStop() {
        synchronized(this) {
            Iterator iterator = this.listeners.iterator();

            while(iterator.hasNext()) {
                CodeCallback listener = (CodeCallback)iterator.next();
                listener.onStop();
            }

        }
    }
}
