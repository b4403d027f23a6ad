// Stand-in for WorkManager's ExecutionListener (renamed): WorkManager is not on the class path here.
package app.adapters

import app.model.WorkId

/** Told when a work item has finished running. */
fun interface PendingCall {
  fun complete(id: WorkId?, needsReschedule: Boolean)
}
