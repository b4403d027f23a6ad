// Stand-in for OkHttp's Platform.log (obfuscated): the code names it under this name.
package db

import android.util.Log

/** Logs OkHttp messages. */
object n_2 {
  /** Logs at the level (4 info, 5 warning). */
  @JvmStatic
  fun i(message: String, level: Int, t: Throwable?) {
    val text = if (t != null) message + "\n" + Log.getStackTraceString(t) else message
    Log.println(if (level == 5) Log.WARN else Log.INFO, "OkHttp", text)
  }
}
