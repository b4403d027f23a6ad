// Stand-in for WorkManager's WorkSpec (renamed internal): WorkManager is not among the served artifacts here.
package app.bridge2

import workstate.KeystoreTypes

/** One unit of work as stored: its id, worker, state, repeat interval and the constraints it needs. */
class WorkSpec(@JvmField val id: String, @JvmField val workerClassName: String) {
  @JvmField var state: Int = KeystoreTypes.ENQUEUED
  @JvmField var intervalDuration: Long = 0L
  @JvmField var generation: Int = 0
  @JvmField val tags: MutableSet<String> = LinkedHashSet()
  /** The constraints the work needs, by name (e.g. "charging"). */
  @JvmField val constraints: MutableSet<String> = LinkedHashSet()

  fun isPeriodic(): Boolean = intervalDuration != 0L
}
