// Stand-in for a merged callback (obfuscated, in React Native's package): the served artifacts have no such name.
package com.facebook.react.devsupport

/** A callback that records a failure ([E]) or a load; [L] checks a value is present. */
open class x_2 {
  @JvmField var error: Throwable? = null
  @JvmField var loaded: Boolean = false

  fun E(error: Throwable) {
    this.error = error
  }

  companion object {
    /** A copy of [bytes]. */
    @JvmStatic
    fun g(bytes: ByteArray): ByteArray = bytes.copyOf()

    /** An error map with [code] and [message], as the geolocation module reports it. */
    @JvmStatic
    fun b(code: Int, message: String?): com.facebook.react.bridge.WritableMap =
      com.facebook.react.bridge.Arguments.createMap().also {
        it.putInt("code", code)
        it.putString("message", message)
      }

    @JvmStatic
    fun <T> L(value: T?, name: String): T = value ?: throw NullPointerException("$name must not be null")

    /** Checks [value] is present; [message] tells what is missing. */
    @JvmStatic
    fun L(message: String, value: Any?) {
      if (value == null) throw NullPointerException(message)
    }
  }
}
