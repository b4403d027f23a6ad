/*
 * Produces transport dependencies from a wrapped Context: backend settings, the package name, or
 * the event database. It can also return the wrapped source itself.
 */
package transport.runtime;

import storage.EventDatabase;

import android.content.Context;

import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.time.UptimeClock;
import com.google.android.datatransport.runtime.time.WallTimeClock;

/** Supplies one of several transport dependencies, chosen by {@code switchId}. */
public final class ServiceProvider implements Factory {
    public final int switchId;
    public final Object source;

    public ServiceProvider(Object source, int switchId) {
        this.switchId = switchId;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (this.switchId) {
            // Cases 0 to 2 expect source to be another ServiceProvider whose own source is the
            // Context. They read that field directly and never call its get().
            case 0: {
                Context context = (Context) ((ServiceProvider) this.source).source;
                WallTimeClock wallClock = new WallTimeClock();
                UptimeClock monotonicClock = new UptimeClock();
                return new BackendSettings(context, wallClock, monotonicClock);
            }
            case 1: {
                String packageName = ((Context) ((ServiceProvider) this.source).source).getPackageName();
                // A null package name is rejected with NullPointerException instead of being
                // returned.
                if (packageName == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                return packageName;
            }
            case 2: {
                Context context = (Context) ((ServiceProvider) this.source).source;
                // The name is fixed and the version comes from EventDatabase.DB_VERSION, so each
                // call builds a new EventDatabase for the same name.
                return new EventDatabase(context, EventDatabase.DB_VERSION, "com.google.android.datatransport.events");
            }
            default:
                // Any other id returns source unchanged, which is how a ServiceProvider that holds
                // the Context passes it on.
                return this.source;
        }
    }
}
