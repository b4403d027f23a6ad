// Stand-in for WorkManager's WorkerFactory (renamed): WorkManager is not on the class path here.
package work

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

/** Makes workers by class name. */
open class WorkerCreator {
  /** A new [workerClassName] built from its (Context, WorkerParameters) constructor, or null when it cannot be made. */
  open fun create(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker? =
    try {
      // Errors such as ExceptionInInitializerError escape this Exception catch, while
      // WorkManager's default fallback catches any Throwable.
      Class.forName(workerClassName)
        .asSubclass(ListenableWorker::class.java)
        .getDeclaredConstructor(Context::class.java, WorkerParameters::class.java)
        .newInstance(appContext, workerParameters)
    } catch (e: Exception) {
      WorkLog.get().error("WM-WorkerFactory", "Could not instantiate $workerClassName")
      null
    }
}
