// Stand-in for WorkManager's ListenableWorker (obfuscated startWork): WorkManager is not on the class path here.
package androidx.work

import android.content.Context
import app.async.ListenableResult

/** A worker built from its context and parameters; [c] starts the work. */
abstract class ListenableWorker(@JvmField val appContext: Context, @JvmField val workerParams: WorkerParameters) {
  /** Starts the work; the result is set when it is done. */
  abstract fun c(): ListenableResult
}
