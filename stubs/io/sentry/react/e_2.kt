// Stand-in for sentry-react-native's TimeToDisplay frame callback (obfuscated): the library is served only through npm.
package io.sentry.react

import io.sentry.x1_2

/** The parent span id [m] and whether it records ttid ([j]) or ttfd ([k]). */
class e_2(@JvmField val m: String?, @JvmField val j: Boolean, @JvmField val k: Boolean) {
  companion object {
    @JvmField val n = x1_2.Logger()
  }
}
