/*
 * Declares the JavaScript-facing contract of a location module. A concrete subclass implements the
 * abstract calls and sends updates back through emitOnLocationUpdate. Numeric arguments are typed
 * double because that is how JavaScript numbers arrive.
 */
package com.quarizo.telrinex;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

import com.facebook.proguard.annotations.DoNotStrip;

public abstract class NativeTELRINEXLocationModuleSpec extends ReactContextBaseJavaModule implements TurboModule {
  public static final String NAME = "TELRINEXLocationModule";

  public NativeTELRINEXLocationModuleSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return NAME;
  }


  /**
   * Passes the map to JavaScript as an onLocationUpdate event through the emitter callback
   * inherited from the base module.
   */
  public final void emitOnLocationUpdate(ReadableMap event) {
    mEventEmitterCallback.invoke("onLocationUpdate", event);
  }

    /**
     * The result goes back through the Promise rather than a return value, so an implementation
     * must resolve or reject it.
     */
    @ReactMethod
    @DoNotStrip
  public abstract void getLastKnownLocation(Promise resolve);

    @ReactMethod
    @DoNotStrip
  public abstract void setLocationEventThrottle(double int1);

    @ReactMethod
    @DoNotStrip
  public abstract void setMinDisplacement(double minMeters);

    @ReactMethod
    @DoNotStrip
  public abstract void setRequestsAlwaysUse(boolean useAlways);

    @ReactMethod
    @DoNotStrip
  public abstract void simulateHeading(double bearing, double accuracy);

    @ReactMethod
    @DoNotStrip
  public abstract void start(double minDistance);

    @ReactMethod
    @DoNotStrip
  public abstract void stop();
}
