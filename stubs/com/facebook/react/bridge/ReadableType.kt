// Stand-in for React Native's ReadableType: the React Native runtime cannot run on the JVM.
package com.facebook.react.bridge

/** The JavaScript type of a map or array value. */
enum class ReadableType {
  Null,
  Boolean,
  Number,
  String,
  Map,
  Array;

  companion object {
    /** The type of a plain value held by a map or array. */
    @JvmStatic
    fun of(value: Any?): ReadableType =
      when (value) {
        null -> Null
        is kotlin.Boolean -> Boolean
        is kotlin.Number -> Number
        is ReadableMap -> Map
        is ReadableArray -> Array
        else -> String
      }
  }
}
