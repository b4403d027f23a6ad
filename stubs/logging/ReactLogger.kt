// Stand-in for React Native's logger (renamed FLog): its native log sink cannot run on the JVM.
package logging

import android.util.Log

/** Writes React Native log lines to logcat. */
object ReactLogger {
  @JvmStatic
  fun log(tag: String, message: String?) {
    Log.w(tag, message ?: "")
  }

  @JvmStatic
  fun log(tag: String, message: String?, throwable: Throwable?) {
    Log.w(tag, message, throwable)
  }
}
