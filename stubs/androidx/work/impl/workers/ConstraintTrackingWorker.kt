// Stand-in for WorkManager's ConstraintTrackingWorker (obfuscated fields): WorkManager is not on the class path here.
package androidx.work.impl.workers

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.futures.ResultFuture

/**
 * The worker that runs a delegate while its constraints hold: its context [c], parameters [h] (and
 * its own copy [k]), the delegate [o], its lock [l], its constraints-changed flag [m] and its result
 * future [n].
 */
class ConstraintTrackingWorker(@JvmField val c: Context, @JvmField val h: WorkerParameters) {
  @JvmField val k: WorkerParameters = h
  @JvmField var o: ListenableWorker? = null
  @JvmField val l: Any = Any()
  @JvmField @Volatile var m: Boolean = false
  @JvmField val n: ResultFuture = ResultFuture()
}
