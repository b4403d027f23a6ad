// Stand-in for WorkManager's WorkManagerImpl (renamed): WorkManager is not on the class path here.
package workimpl

import android.content.Context
import androidx.work.impl.WorkDatabase
import java.util.concurrent.ConcurrentHashMap

/** The process's WorkManager: its [database] and the device states constraints are checked against. */
class WorkManagerCore(@JvmField val database: WorkDatabase) {
  /** Whether each constraint (by name, e.g. "charging") holds now; one not listed counts as holding. */
  @JvmField val trackers: MutableMap<String, Boolean> = ConcurrentHashMap()

  companion object {
    // This stub builds the instance on first call, while WorkManagerImpl.getInstance throws if
    // WorkManager was never initialized.
    private var instance: WorkManagerCore? = null

    /** The process's WorkManager, made on first use. */
    @JvmStatic
    @Synchronized
    fun getInstance(context: Context): WorkManagerCore = instance ?: WorkManagerCore(WorkDatabase()).also { instance = it }
  }
}
