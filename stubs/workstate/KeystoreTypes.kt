// Stand-in for WorkManager's work states (renamed internal): WorkManager is not among the served artifacts here.
package workstate

/** The states of a work spec, as WorkInfo.State orders them. */
object KeystoreTypes {
  const val ENQUEUED = 0
  const val RUNNING = 1
  const val SUCCEEDED = 2
  const val FAILED = 3
  const val BLOCKED = 4
  const val CANCELLED = 5

  /** True for the end states: succeeded, failed or cancelled. */
  @JvmStatic
  fun isFinished(state: Int): Boolean = state == SUCCEEDED || state == FAILED || state == CANCELLED
}
