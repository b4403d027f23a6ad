// Stand-in for React Native's Dynamic: the React Native runtime cannot run on the JVM.
package com.facebook.react.bridge

/** A JavaScript value of a type known only when it is read. */
interface Dynamic {
  val isNull: Boolean

  val type: ReadableType

  fun asDouble(): Double

  fun asString(): String?

  fun asBoolean(): Boolean

  fun asMap(): ReadableMap?
}
