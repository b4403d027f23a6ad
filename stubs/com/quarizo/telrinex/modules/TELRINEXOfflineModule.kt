// Stand-in for the map library's offline React Native module (renamed; its obfuscated accessor i): no served class has this name.
package com.quarizo.telrinex.modules

import com.facebook.react.bridge.Promise
import com.mapbox.bindgen.Expected
import com.mapbox.common.TileRegion

/** The offline module: answers a tile region's metadata request. */
class TELRINEXOfflineModule {
  companion object {
    /** Resolves [promise] with the metadata of region [id], or rejects it with the error. */
    @JvmStatic
    fun i(module: TELRINEXOfflineModule?, id: String?, region: TileRegion?, promise: Promise?, expected: Expected<*, *>?) {
      if (expected == null || expected.isError) {
        promise?.reject("TileRegionError", "Tile region $id: ${expected?.error}")
      } else {
        promise?.resolve(expected.value)
      }
    }
  }
}
