// Stand-in for Notifee's Logger: Notifee is served only through npm.
package app.notifee.core

import android.util.Log

/** Notifee's log lines, under the "NOTIFEE" tag with the caller's tag in front. */
object Logger {
  @JvmStatic
  fun e(tag: String, message: String, e: Exception) {
    Log.e("NOTIFEE", "($tag): $message", e)
  }
}
