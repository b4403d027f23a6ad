/*
 * Creates a transport backend for a name on the first request and caches it, so later requests for
 * that name share one instance.
 */
package transport.runtime;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.CreationContext;
import com.google.android.datatransport.runtime.backends.TransportBackend;

import util.NameLookup;

import java.util.HashMap;

public final class BackendRegistry {
    public final HashMap backends;
    public final NameLookup factory;
    public final BackendSettings config;

    public BackendRegistry(Context context, BackendSettings config) {
        this.factory = new NameLookup(context);
        this.backends = new HashMap();
        this.config = config;
    }

    /**
     * Synchronized so that two threads asking for the same new name cannot both create a backend.
     */
    public final synchronized TransportBackend getOrCreateBackend(String name) {
        CctBackendFactory cctFactory;
        if (this.backends.containsKey(name)) {
            return (TransportBackend) this.backends.get(name);
        }
        cctFactory = this.factory.backendFactory(name);
        if (cctFactory == null) {
            // Unknown names are not cached, so each later call repeats the lookup and returns null
            // again.
            return null;
        }
        BackendSettings cfg = this.config;
        // Each backend gets the shared context and both clocks, plus its own name.
        TransportBackend backend = cctFactory.create(CreationContext.create(cfg.context, cfg.wallClock, cfg.monotonicClock, name));
        this.backends.put(name, backend);
        return backend;
    }
}
