// Stand-in for WorkManager's WorkGenerationalId (renamed): WorkManager is not on the class path here.
package app.model

/** A work item's id. */
data class WorkId(@JvmField val id: String)
