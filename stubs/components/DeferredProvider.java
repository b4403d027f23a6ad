// Stand-in for Firebase components' OptionalProvider (renamed): the served class is package-private.
package components;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

/** A provider set later: {@link #delegate} is {@link #EMPTY} until then, and {@link #handler} waits for it. */
public final class DeferredProvider {
    /** The delegate before a provider is set; it provides null. */
    public static final Provider<Object> EMPTY = () -> null;

    public Deferred.DeferredHandler<Object> handler;
    public volatile Provider<Object> delegate;

    public DeferredProvider(Deferred.DeferredHandler<Object> handler, Provider<Object> delegate) {
        this.handler = handler;
        this.delegate = delegate;
    }
}
