// Stand-in for React Native's DefaultNewArchitectureEntryPoint: its native libraries cannot load on the JVM.
package com.facebook.react.defaults

/** Turns the new architecture on. */
object DefaultNewArchitectureEntryPoint {
  var loaded: Boolean = false
    private set

  @JvmStatic
  fun load() {
    // Only sets a flag; no native libraries load.
    loaded = true
  }
}
