// Stand-in for WorkManager's Logger (renamed): WorkManager is not on the class path here.
package work

import android.util.Log

/** Writes WorkManager's messages to logcat from level [minLevel] up. */
open class WorkLog(@JvmField val minLevel: Int) {
  fun debug(tag: String, message: String) {
    if (minLevel <= Log.DEBUG) Log.d(tag, message)
  }

  fun error(tag: String, message: String) {
    if (minLevel <= Log.ERROR) Log.e(tag, message)
  }

  companion object {
    private var logger: WorkLog? = null

    /** The logger, from level INFO unless one was set up before. */
    @JvmStatic
    @Synchronized
    fun get(): WorkLog = logger ?: WorkLog(Log.INFO).also { logger = it }
  }
}
