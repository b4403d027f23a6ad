// Stand-in for React Native's Assertions (obfuscated, misfiled under io.sentry.config): the served artifact has no such name.
package io.sentry.config

/** Assertions that throw AssertionError. */
object a_2 {
  @JvmStatic
  fun c(condition: Boolean) {
    if (!condition) throw AssertionError("Expected condition to be true")
  }

  @JvmStatic
  fun <T> e(value: T?): T = value ?: throw AssertionError("Expected object to not be null")
}
