// Stand-in for sentry-react-native's TimeToDisplay store (obfuscated): the library is served only through npm.
package io.sentry.react

/** The recorded timestamps and the current navigation id. */
object k_2 {
  @JvmField val a: MutableMap<String, Any?> = HashMap()
  @JvmField var b: String? = null
}
