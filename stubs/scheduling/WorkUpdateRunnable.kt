// Stand-in for WorkManager's work update step (renamed internal): WorkManager is not among the served artifacts here.
package scheduling

import androidx.work.impl.WorkDatabase
import app.bridge2.WorkSpec

/** Stores [workSpec] in place of [originalWorkSpec], keeping its state and raising its generation. */
class WorkUpdateRunnable(
  private val workDatabase: WorkDatabase,
  private val workSpec: WorkSpec,
  private val originalWorkSpec: WorkSpec,
  @Suppress("unused") private val schedulers: List<*>,
  private val id: String,
  private val tags: Set<*>,
  @Suppress("unused") private val isEnqueued: Boolean,
) : Runnable {
  /**
   * Schedulers and isEnqueued are ignored; WorkManager uses them to reschedule the updated work.
   */
  override fun run() {
    workSpec.state = originalWorkSpec.state
    workSpec.generation = originalWorkSpec.generation + 1
    workSpec.tags.clear()
    tags.forEach { workSpec.tags.add(it.toString()) }
    workDatabase.w().updateWorkSpec(id, workSpec)
  }
}
