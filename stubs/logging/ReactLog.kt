// Stand-in for React Native's FLog (renamed): its native log sink cannot run on the JVM.
package logging

import android.util.Log

/** Writes React Native warnings to logcat. */
object ReactLog {
  @JvmStatic
  fun warn(tag: String, message: String) {
    Log.w(tag, message)
  }

  /** Writes [format] filled in with [args]. */
  @JvmStatic
  fun warn(tag: String, format: String, vararg args: Any?) {
    Log.w(tag, String.format(format, *args))
  }
}
