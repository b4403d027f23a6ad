/*
 * Declares the JavaScript-facing contract of a React Native module: a concrete subclass supplies
 * requestReview, and the module is registered under the name getName returns.
 */
package com.oblador.storereview;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

import com.facebook.proguard.annotations.DoNotStrip;

public abstract class NativeRNStoreReviewSpec extends ReactContextBaseJavaModule implements TurboModule {
  public static final String NAME = "RNStoreReview";

  public NativeRNStoreReviewSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return NAME;
  }


    /**
     * ReactMethod exposes this to JavaScript, and DoNotStrip keeps it through code shrinking.
     */
    @ReactMethod
    @DoNotStrip
  public abstract void requestReview();
}
