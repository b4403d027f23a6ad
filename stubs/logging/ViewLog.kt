// Stand-in for React Native's FLog as the view hierarchy optimizer calls it (renamed): the React Native runtime cannot run on the JVM.
package logging

import android.util.Log

/** Writes a verbose log line. */
object ViewLog {
  /**
   * Always writes, while FLog by default drops verbose lines because its minimum level is WARN.
   */
  @JvmStatic
  fun write(tag: String, message: String) {
    Log.v(tag, message)
  }
}
