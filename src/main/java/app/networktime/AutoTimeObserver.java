/*
 * Watches the system automatic-time and automatic-time-zone settings for a NetworkTimeClock. On
 * each change it recomputes whether both are on and, only when the result differs from the owner's
 * autoTimeEnabled flag, stores the new value and calls updateNetworkTime. register and unregister
 * are made idempotent by the registered flag, and the owner calls them from setEnabled and close.
 */
package app.networktime;

import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;

public final class AutoTimeObserver extends ContentObserver {

    public final Context context;
    public final NetworkTimeClock owner;
    public boolean registered = false;

    public AutoTimeObserver(Context context, NetworkTimeClock owner, Handler handler) {
        super(handler);
        this.context = context;
        this.owner = owner;
    }

    /**
     * Counts as enabled only when both settings read 1. A missing setting or any other exception
     * yields false.
     */
    public final boolean isAutoTimeEnabled() {
        try {
            return Settings.Global.getInt(context.getContentResolver(), Settings.Global.AUTO_TIME) == 0x1
                    && Settings.Global.getInt(context.getContentResolver(), Settings.Global.AUTO_TIME_ZONE) == 0x1;
        } catch (Exception ignore) {
        }
        return false;

    }

    @Override
    public final void onChange(boolean selfChange) {
        // Comparing with the owner's stored flag means callbacks that leave the state unchanged
        // cause no log line and no clock switch.
        boolean autoTimeNewValue = isAutoTimeEnabled();
        if (autoTimeNewValue) {
            if (!owner.autoTimeEnabled) {
                owner.autoTimeEnabled = true;
                Log.i("ua.a", "System auto time is enabled");
                owner.updateNetworkTime();
            }
        } else if (owner.autoTimeEnabled) {
            owner.autoTimeEnabled = false;
            Log.i("ua.a", "System auto time is disabled");
            owner.updateNetworkTime();
        }
    }

    final void register() {
        if (!registered) {
            registered = true;
            ContentResolver contentResolver = context.getContentResolver();
            // One observer is registered for both setting URIs, so a single
            // unregisterContentObserver call removes both.
            contentResolver.registerContentObserver(Settings.Global.getUriFor(Settings.Global.AUTO_TIME),
                    false, this);
            contentResolver.registerContentObserver(Settings.Global.getUriFor(Settings.Global.AUTO_TIME_ZONE),
                    false, this);
        }
    }

    final void unregister() {
        if (registered) {
            registered = false;
            context.getContentResolver().unregisterContentObserver(this);
        }
    }
}
