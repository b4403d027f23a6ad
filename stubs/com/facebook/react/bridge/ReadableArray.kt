// Stand-in for React Native's ReadableArray: the React Native runtime cannot run on the JVM.
package com.facebook.react.bridge

/** A JavaScript array handed to native code. */
interface ReadableArray {
  fun size(): Int

  fun isNull(index: Int): Boolean

  fun getBoolean(index: Int): Boolean

  fun getDouble(index: Int): Double

  fun getInt(index: Int): Int

  fun getString(index: Int): String?

  fun getArray(index: Int): ReadableArray?

  fun getMap(index: Int): ReadableMap?

  fun getType(index: Int): ReadableType

  fun toArrayList(): ArrayList<Any?>
}
