// Stand-in for OkHttp's Platform under a renamed name: OkHttp's Platform is internal to OkHttp.
package app.http.platform

import android.util.Log

/** Platform services for the HTTP client; [log] writes to the Android log. */
open class HttpPlatform {
  /** Logs [message] at [level] (4 = info, 5 = warning) with [t]. */
  open fun log(message: String, level: Int, t: Throwable?) {
    // Logged in one call; OkHttp's Android platform splits long messages into chunks.
    Log.println(if (level == 5) Log.WARN else Log.INFO, "OkHttp", message + if (t != null) "\n" + Log.getStackTraceString(t) else "")
  }

  companion object {
    @JvmStatic
    val current: HttpPlatform = HttpPlatform()
  }
}
