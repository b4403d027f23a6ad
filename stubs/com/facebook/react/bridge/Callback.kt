// Stand-in for React Native's Callback: the React Native runtime cannot run on the JVM.
package com.facebook.react.bridge

/** A JavaScript function native code calls back once. */
fun interface Callback {
  fun invoke(vararg args: Any?)
}
