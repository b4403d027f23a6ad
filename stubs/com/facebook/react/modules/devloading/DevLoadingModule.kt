// Stand-in for React Native's DevLoadingModule (its obfuscated accessors a and b): the React Native runtime cannot run on the JVM.
package com.facebook.react.modules.devloading

/** Shows the dev loading message; [message] is the one shown last. */
class DevLoadingModule {
  @JvmField var message: String? = null

  companion object {
    @JvmStatic
    fun a(module: DevLoadingModule, message: String?) {
      module.message = message
    }

    /** Hides the loading message. */
    @JvmStatic
    fun b(module: DevLoadingModule) {
      module.message = null
    }
  }
}
