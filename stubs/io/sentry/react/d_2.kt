// Stand-in for sentry-react-native's frame callback (obfuscated): the library is served only through npm.
package io.sentry.react

/** A frame callback; [l] and [m] are the screenshot size. */
class d_2 {
  companion object {
    @JvmField var l: Int = 0
    @JvmField var m: Int = 0
  }
}
