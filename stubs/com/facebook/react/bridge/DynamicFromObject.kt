// Stand-in for React Native's DynamicFromObject: the React Native runtime cannot run on the JVM.
package com.facebook.react.bridge

/** A Dynamic over a plain value from a map or array. */
class DynamicFromObject(private val value: Any?) : Dynamic {
  override val isNull: Boolean
    get() = value == null

  override val type: ReadableType
    get() = ReadableType.of(value)

  override fun asDouble(): Double = (value as Number).toDouble()

  override fun asString(): String? = value as String?

  override fun asBoolean(): Boolean = value as Boolean

  override fun asMap(): ReadableMap? = value as ReadableMap?
}
