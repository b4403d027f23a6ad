/*
 * Looks up a tile region's metadata in a tile store and answers JavaScript through a promise.
 * getPackMetadata hands the id, a TileRegion of that id and the promise to a CallbackDispatcher,
 * and resolvePackMetadata turns the Expected result into either a rejection or a WritableMap.
 */
package com.quarizo.telrinex.modules

import app.bridge.callbacks.CallbackDispatcher
import app.geometry.ViewUtils
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.mapbox.bindgen.Expected
import com.mapbox.common.TileRegion
import com.mapbox.common.TileStore
import org.json.JSONObject

/** The offline module: answers a tile region's metadata request from the tile store. */
class TELRINEXOfflineModule(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {
  override fun getName() = "TELRINEXOfflineModule"

  @ReactMethod
  fun getPackMetadata(id: String, promise: Promise) {
    // A tile store is made on each call, and the call returns before the metadata comes back.
    TileStore.create().getTileRegionMetadata(id, CallbackDispatcher(this, id, TileRegion(id), promise, 2))
  }

  companion object {
    /** Resolves [promise] with the metadata of region [id], or rejects it with the error. */
    @JvmStatic
    fun resolvePackMetadata(module: TELRINEXOfflineModule?, id: String?, region: TileRegion?, promise: Promise?, expected: Expected<*, *>?) {
      // A missing result counts as an error; the message names the region and the error, which
      // reads null when there is none.
      if (expected == null || expected.isError) {
        promise?.reject("TileRegionError", "Tile region $id: ${expected?.error}")
      } else {
        // The value is taken as a JSONObject and converted for the bridge by ViewUtils.
        promise?.resolve(ViewUtils.toWritableMap(expected.value as JSONObject))
      }
    }
  }
}
