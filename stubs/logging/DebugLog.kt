// Stand-in for Fresco's FLog (renamed): no served class has this name.
package logging

import android.util.Log

/** Verbose logging with a class tag. */
object DebugLog {
  /**
   * Always writes, unlike Fresco's FLog, which by default drops lines below WARN.
   */
  @JvmStatic
  fun logFormat(type: Class<*>, format: String, args: Array<Any?>) {
    Log.v(type.simpleName, String.format(format, *args))
  }

  @JvmStatic
  fun logValue(format: String, value: Int, type: Class<*>) {
    Log.v(type.simpleName, String.format(format, value))
  }
}
