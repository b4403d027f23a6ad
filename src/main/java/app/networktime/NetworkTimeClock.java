/*
 * Serves the current time from the system clock while system automatic time and time zone are on
 * and the time is still valid, and from the delegate network clock otherwise. setEnabled turns the
 * whole clock on or off and registers the settings observer only while it is on. updateNetworkTime
 * is the single place that decides whether the delegate should run, and the observer, invalidate
 * and setEnabled all end by calling it. The flags enabled, autoTimeEnabled and timeValid are
 * shared with AutoTimeObserver, which writes autoTimeEnabled directly.
 */
package app.networktime;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import app.ntp.DelegatingClock;

import app.clock.ForwardingClock;

import java.io.Closeable;
import java.io.IOException;
import java.util.Objects;

public final class NetworkTimeClock extends ForwardingClock implements Closeable {

    public final AutoTimeObserver autoTimeObserver;
    public boolean enabled = false;
    public boolean autoTimeEnabled;
    public boolean timeValid = true;

    public NetworkTimeClock(DelegatingClock next, Context context, Handler handler) {
        this.delegate = next;
        autoTimeObserver = new AutoTimeObserver(context, this, handler);
        // Reads the settings once at construction, because the observer only reports later changes
        // and is not registered yet.
        autoTimeEnabled = autoTimeObserver.isAutoTimeEnabled();
    }

    @Override
    public final void invalidate() {
        // The first call marks the system time invalid and switches to the delegate; nothing in
        // this class sets timeValid back to true. Later calls pass the invalidation on to the
        // delegate, but only while it is enabled.
        if (timeValid) {
            Log.i("ua.a", "Time invalidated");
            timeValid = false;
            updateNetworkTime();
        } else if (this.delegate.isEnabled()) {
            this.delegate.invalidate();
        }
    }

    // Only forwarded while the network clock is the one in use
    @Override
    public final void refresh() {
        if (this.enabled && !(autoTimeEnabled && timeValid)) {
            this.delegate.refresh();
        }
    }

    public final void updateNetworkTime() {
        if (this.enabled) {
            // The delegate runs when either condition fails. For example, with auto time on but
            // timeValid false, network time is enabled.
            boolean systemAutoTimeDisabled = !autoTimeEnabled || !timeValid;
            if (systemAutoTimeDisabled) {
                Log.i("ua.a", "Enable network time, system auto time is disabled or invalid");
                this.delegate.setEnabled(true);
            } else {
                Log.i("ua.a", "Disable network time, system auto time is enabled and valid");
                this.delegate.setEnabled(false);
            }
        } else {
            this.delegate.setEnabled(false);
        }
    }

    @Override
    public final void close() throws IOException {
        autoTimeObserver.unregister();
        this.delegate.close();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        NetworkTimeClock that = (NetworkTimeClock) o;
        return enabled == that.enabled &&
                autoTimeEnabled == that.autoTimeEnabled &&
                timeValid == that.timeValid;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(super.hashCode(), enabled, autoTimeEnabled);
    }

    @Override
    public final boolean isEnabled() {
        return enabled;
    }

    @Override
    public final void setEnabled(boolean enable) {
        if (enable && !this.enabled) {
            Log.i("ua.a", "Enable realtime clock");
            // Re-reads the settings before registering, since changes made while the observer was
            // off were never reported.
            autoTimeEnabled = autoTimeObserver.isAutoTimeEnabled();
            autoTimeObserver.register();
        } else if (!enable && this.enabled) {
            Log.i("ua.a", "Disable realtime clock");
            autoTimeObserver.unregister();
        }
        // The field is assigned before updateNetworkTime, which reads it to choose the delegate's
        // state.
        this.enabled = enable;
        updateNetworkTime();
    }

    @Override
    public final long getTimeMillis() {
        // Matches the rule in updateNetworkTime: the delegate is used whenever the system time is
        // not both automatic and valid.
        return autoTimeEnabled && timeValid ? System.currentTimeMillis(): delegate.getTimeMillis();
    }
}
