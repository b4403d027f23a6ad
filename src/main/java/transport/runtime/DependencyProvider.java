package transport.runtime;

import storage.EventDatabase;

import android.content.Context;

import javax.inject.Provider;

/** Supplies a {@link BackendRegistry} or a {@link storage.EventStore}, chosen by {@code switchId}. */
public final class DependencyProvider implements di.ObjectFactory {
    public final int switchId;
    public final di.ObjectFactory delegate;
    public final Provider provider;

    public DependencyProvider(di.ObjectFactory delegate, Provider provider, int switchId) {
        this.switchId = switchId;
        this.delegate = delegate;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // Case 0 builds a BackendRegistry. Any other id builds an EventStore, and then the
        // delegate's get() must return an EventDatabase. The provider is passed to EventStore
        // without being called.
        switch (this.switchId) {
            case 0:
                Context context = (Context) ((ServiceProvider) this.delegate).source;
                // The provider must be a ServiceProvider that yields BackendSettings, or this cast
                // throws.
                Object settings = ((ServiceProvider) this.provider).get();
                return new BackendRegistry(context, (BackendSettings) settings);
            default:
                clock.WallClock wallClock = new clock.WallClock();
                clock.MonotonicClock monotonicClock = new clock.MonotonicClock();
                storage.StoreConfig policy = storage.StoreConfig.DEFAULT;
                Object service = ((ServiceProvider) this.delegate).get();
                return new storage.EventStore(wallClock, monotonicClock, policy, (EventDatabase) service, this.provider);
        }
    }

}
