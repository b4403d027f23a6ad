// Stand-in for React Native's NativeModule: the React Native runtime cannot run on the JVM.
package com.facebook.react.bridge

/** A module whose methods JavaScript calls by the module's name. */
interface NativeModule {
  fun getName(): String
}
