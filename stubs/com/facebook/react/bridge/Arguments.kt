// Stand-in for React Native's Arguments: the React Native runtime cannot run on the JVM.
package com.facebook.react.bridge

/** Makes the maps and arrays handed to JavaScript. */
object Arguments {
  @JvmStatic fun createMap(): WritableMap = WritableNativeMap()

  @JvmStatic fun createArray(): WritableArray = WritableNativeArray()
}
