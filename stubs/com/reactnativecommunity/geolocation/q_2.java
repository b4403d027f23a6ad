// Stand-in for the geolocation library's Play-services location manager (obfuscated internal): the library is served only through npm.
package com.reactnativecommunity.geolocation;

import android.content.Context;
import android.os.Looper;
import com.facebook.react.devsupport.x_2;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.facebook.react.bridge.ReactContext;
import com.google.android.gms.location.LocationRequest;
import location.LocationUpdateCallback;

/** The location manager: its context {@link #a}, its location client {@link #b}, and its error event. */
public class q_2 {
    /** Requests location updates. */
    public interface LocationClient {
        void requestLocationUpdates(LocationRequest request, LocationUpdateCallback callback, Looper looper);
    }

    public final Context a;
    public final LocationClient b;

    public q_2(Context context, LocationClient client) {
        this.a = context;
        this.b = client;
    }

    /** Sends a "geolocationError" event with {@code code} and {@code message}. */
    public void a(int code, String message) {
        if (a instanceof ReactContext) {
            ((ReactContext) a).getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                .emit("geolocationError", x_2.b(code, message));
        }
    }
}
