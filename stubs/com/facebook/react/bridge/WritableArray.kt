// Stand-in for React Native's WritableArray: the React Native runtime cannot run on the JVM.
package com.facebook.react.bridge

/** A JavaScript array that native code fills. */
interface WritableArray : ReadableArray {
  fun pushNull()

  fun pushBoolean(value: Boolean)

  fun pushDouble(value: Double)

  fun pushInt(value: Int)

  fun pushString(value: String?)

  fun pushArray(array: ReadableArray?)

  fun pushMap(map: ReadableMap?)
}
