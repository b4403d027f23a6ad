// Stand-in for WorkManager's Schedulers helper (renamed internal): WorkManager is not among the served artifacts here.
package scheduling

import androidx.work.impl.WorkDatabase
import configuration.WorkBatch
import workstate.KeystoreTypes

/** Hands the enqueued work specs, up to the configured limit, to every scheduler. */
object WorkStateNotifier {
  @JvmStatic
  fun schedule(workBatch: WorkBatch, workDatabase: WorkDatabase, schedulers: List<*>) {
    val eligible = workDatabase.w().all()
      .filter { it.state == KeystoreTypes.ENQUEUED }
      .take(workBatch.maxSchedulerLimit)
    if (eligible.isEmpty()) return
    // Nothing is marked scheduled, unlike WorkManager, so later calls repeat them.
    for (scheduler in schedulers) {
      (scheduler as WorkExecutionListener).schedule(*eligible.toTypedArray())
    }
  }
}
