// Stand-in for the map library's React Native module (renamed; its obfuscated accessors): no served class has this name.
package com.quarizo.telrinex.modules

import com.facebook.react.bridge.Promise

/** The map module; its accessors settle promises. */
class TELRINEXModule {
  @JvmField var lastOptions: String? = null

  companion object {
    @JvmStatic
    fun a(module: TELRINEXModule, promise: Promise?) {
      promise?.resolve(null)
    }

    @JvmStatic
    fun d(module: TELRINEXModule, jsonOptions: String, promise: Promise) {
      module.lastOptions = jsonOptions
      promise.resolve(null)
    }
  }
}
