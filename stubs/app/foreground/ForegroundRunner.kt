// Stand-in for WorkManager's WorkForegroundRunnable (renamed): WorkManager is not on the class path here.
package app.foreground

import app.futures.ResultFuture

/** Gets the foreground info of [worker] unless [resultFuture] was cancelled first. */
class ForegroundRunner(@JvmField val worker: Worker) {
  @JvmField val resultFuture: ResultFuture = ResultFuture()

  /** The worker whose foreground info is asked for. */
  fun interface Worker {
    fun foregroundInfo(): Any?
  }
}
