/*
 * Both React methods only post work to the main looper through a DispatchRunnable and then return;
 * the companion functions do the work and settle the promise. applyAccessToken sets the token on
 * the process-wide MapboxOptions, and clearMapData hands the outcome of MapboxMap.clearData to the
 * promise.
 */
package com.quarizo.telrinex.modules

import android.os.Handler
import android.os.Looper
import app.mapbox2.FeatureQueryCallback
import app.mapbox2.SnapshotListener
import app.functions.ConsumerFunction
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.mapbox.common.MapboxOptions
import com.mapbox.maps.MapboxMap

/** The map library's module for JavaScript: the access token the map's requests carry, and clearing the map data on the device. */
class TELRINEXModule(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {
  override fun getName() = "TELRINEXModule"

  @ReactMethod
  fun setAccessToken(accessToken: String, promise: Promise) {
    // The promise is settled later, on the main thread, not by the time this method returns.
    Handler(Looper.getMainLooper()).post(app.core.DispatchRunnable(this, accessToken, promise, 4))
  }

  @ReactMethod
  fun clearData(promise: Promise) {
    Handler(Looper.getMainLooper()).post(app.dispatch.DispatchRunnable(15, this, promise))
  }

  companion object {
    /** Clears the map data kept on the device; resolves with null, or rejects with the error. */
    @JvmStatic
    fun clearMapData(module: TELRINEXModule, promise: Promise?) {
      MapboxMap.clearData(FeatureQueryCallback(object : SnapshotListener {
        override fun complete(consumer: ConsumerFunction) {
          // A null promise is allowed; the clearing still runs and nothing is told of the outcome.
          promise?.resolve(null)
        }

        override fun fail(str: String) {
          promise?.reject("E_CLEAR_DATA", str)
        }
      }, 3))
    }

    /** Sets the access token; resolves with it. */
    @JvmStatic
    fun applyAccessToken(module: TELRINEXModule, accessToken: String, promise: Promise) {
      // MapboxOptions.accessToken is static, so the last token set holds for every map in the app.
      MapboxOptions.accessToken = accessToken
      promise.resolve(accessToken)
    }
  }
}
