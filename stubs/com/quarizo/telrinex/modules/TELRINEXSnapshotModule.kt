// Stand-in for the map library's snapshot module (renamed; its obfuscated accessor): no served class has this name.
package com.quarizo.telrinex.modules

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReadableMap

/** Takes map snapshots; the renderer is not available, so each request is rejected. */
class TELRINEXSnapshotModule {
  companion object {
    @JvmStatic
    fun a(module: TELRINEXSnapshotModule, options: ReadableMap, promise: Promise) {
      promise.reject("snapshot", "The map renderer is not available")
    }
  }
}
