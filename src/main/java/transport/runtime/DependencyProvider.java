/*
 * Builds either a backend registry or an event store on each get() call, wiring them from
 * ServiceProvider instances. Nothing is cached here, so each call gives a new object.
 */
package transport.runtime;

import storage.EventDatabase;

import android.content.Context;

import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.time.UptimeClock;
import com.google.android.datatransport.runtime.time.WallTimeClock;

import javax.inject.Provider;

/** Supplies a {@link BackendRegistry} or a {@link storage.EventStore}, chosen by {@code switchId}. */
public final class DependencyProvider implements Factory {
    public final int switchId;
    public final Factory delegate;
    public final Provider provider;

    public DependencyProvider(Factory delegate, Provider provider, int switchId) {
        this.switchId = switchId;
        this.delegate = delegate;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (this.switchId) {
            case 0:
                // delegate must be a ServiceProvider whose source is the Context, and provider
                // must yield BackendSettings, as a ServiceProvider with id 0 does.
                Context context = (Context) ((ServiceProvider) this.delegate).source;
                Object settings = ((ServiceProvider) this.provider).get();
                return new BackendRegistry(context, (BackendSettings) settings);
            default:
                WallTimeClock wallClock = new WallTimeClock();
                UptimeClock monotonicClock = new UptimeClock();
                storage.StoreConfig policy = storage.StoreConfig.DEFAULT;
                Object service = ((ServiceProvider) this.delegate).get();
                // Every id other than 0 ends up here. The database comes from delegate.get() (a
                // ServiceProvider with id 2 yields one), and provider is passed on without being
                // resolved.
                return new storage.EventStore(wallClock, monotonicClock, policy, (EventDatabase) service, this.provider);
        }
    }

}
