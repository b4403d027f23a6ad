// Stand-in for WorkManager's future failure marker (renamed): WorkManager is not on the class path here.
package app.futures

/** The value of a future that failed with [exception]. */
class FailedState(@JvmField val exception: Throwable)
