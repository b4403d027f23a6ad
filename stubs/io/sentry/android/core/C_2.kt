// Stand-in for a logcat helper of Sentry Android (obfuscated): the served artifact has no such name.
package io.sentry.android.core

import android.util.Log

/** Logs warnings ([v]) and errors with a cause ([g]). */
object C_2 {
  @JvmStatic
  fun v(tag: String, message: String) {
    Log.w(tag, message)
  }

  @JvmStatic
  fun g(tag: String, message: String, t: Throwable) {
    Log.e(tag, message, t)
  }
}
