// Stand-in for React Native's AppearanceModule: the React Native runtime cannot run on the JVM.
package com.facebook.react.modules.appearance

/** Reports the colour scheme to JavaScript. */
class AppearanceModule {
  companion object {
    @JvmStatic var colorScheme: String? = null
      private set

    /** Records the scheme sent on. */
    @JvmStatic
    fun a(scheme: String) {
      colorScheme = scheme
    }
  }
}
