// Stand-in for React Native's FLog (renamed): the React Native runtime cannot run on the JVM.
package app.logging

import android.util.Log

/** Writes a warning to the log. */
object LogUtil {
  @JvmStatic
  fun log(tag: String, message: String) {
    Log.w(tag, message)
  }
}
