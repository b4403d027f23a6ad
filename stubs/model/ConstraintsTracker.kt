// Stand-in for WorkManager's WorkConstraintsTracker (renamed): WorkManager is not on the class path here.
package model

import app.bridge2.WorkSpec

/** Checks the constraints of the tracked work specs against [trackers]; [callback] is the worker that asked. */
class ConstraintsTracker(private val trackers: Map<String, Boolean>, @JvmField val callback: Any?) {
  private val specs = LinkedHashMap<String, WorkSpec>()

  /** Tracks [workSpecs] instead of the ones tracked so far. */
  @Synchronized
  fun replace(workSpecs: List<WorkSpec>) {
    specs.clear()
    for (spec in workSpecs) specs[spec.id] = spec
  }

  /** Whether every constraint of the tracked spec [id] holds; true for a spec not tracked. */
  @Synchronized
  fun allConstraintsMet(id: String): Boolean = specs[id]?.constraints?.all { trackers[it] != false } ?: true
}
