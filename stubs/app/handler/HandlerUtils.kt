// Stand-in for a library's main-thread handler helper (renamed internal): no served artifact has this name.
package app.handler

import android.os.Handler
import android.os.Looper

/** Hands out a Handler on the main looper. */
object HandlerUtils {
  private val handler by lazy { Handler(Looper.getMainLooper()) }

  @JvmStatic
  fun mainHandler(): Handler = handler
}
