// Stand-in for Firebase components' LazySet (renamed): the served class is package-private.
package components;

import com.google.firebase.inject.Provider;

import java.util.Collection;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** A set made from providers: {@link #providers} until the values are taken, then {@link #values}. */
public final class LazySet {
    public volatile Set<Provider<Object>> providers = ConcurrentHashMap.newKeySet();
    public volatile Set<Object> values;

    public LazySet(Collection<Provider<Object>> providers) {
        this.providers.addAll(providers);
    }
}
