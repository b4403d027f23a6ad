/*
 * Keeps the given Context in a final field; nothing is read from it when the object is built.
 */
package claims;

import android.content.Context;

/**
 * Claims about the device (maker, model, Android version), read from the context.
 */
public final class DeviceClaim {
    public final Context context;

    public DeviceClaim(Context context) {
        this.context = context;
    }
}
