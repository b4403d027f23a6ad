// Stand-in for React Native's WritableMap: the React Native runtime cannot run on the JVM.
package com.facebook.react.bridge

/** A JavaScript object that native code fills. */
interface WritableMap : ReadableMap {
  fun putNull(key: String)

  fun putBoolean(key: String, value: Boolean)

  fun putDouble(key: String, value: Double)

  fun putInt(key: String, value: Int)

  fun putString(key: String, value: String?)

  fun putArray(key: String, value: ReadableArray?)

  fun putMap(key: String, value: ReadableMap?)
}
