// Stand-in for WorkManager's ConstraintTrackingWorker (obfuscated fields): WorkManager is not on the class path here.
package androidx.work.impl.workers

import app.futures.ResultFuture

/** The worker's lock [l], its constraints-changed flag [m] and its result future [n]. */
class ConstraintTrackingWorker {
  @JvmField val l: Any = Any()
  @JvmField @Volatile var m: Boolean = false
  @JvmField val n: ResultFuture = ResultFuture()
}
