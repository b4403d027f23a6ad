// Stand-in for WorkManager's future cancellation marker (renamed): WorkManager is not on the class path here.
package app.futures

/** The value of a cancelled future. */
class CancelledState(@JvmField val mayInterruptIfRunning: Boolean)
