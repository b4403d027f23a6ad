/*
 * Matches a listener against the one its canceller holds, as a Kotlin Function1 predicate.
 * canceller.listener is read on every call, so changing it changes what matches.
 */
package app.mapbox;

import app.bridge.callbacks.Listener;

import kotlin.jvm.functions.Function1;

/** Accepts the listener that its canceller was made for, by identity. */
public final class ListenerMatcher implements Function1<Listener, Boolean> {
    public final ListenerCanceller canceller;
    public final int kind;

    public ListenerMatcher(ListenerCanceller canceller, int kind) {
        this.canceller = canceller;
        this.kind = kind;
    }

    @Override
    public Boolean invoke(Listener listener) {
        // Reference equality only: a different listener that compares equal still does not match.
        return listener == canceller.listener;
    }
}
