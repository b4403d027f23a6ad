// Stand-in for WorkManager's Result.retry() (renamed): WorkManager is not on the class path here.
package app.work

/** The work result that asks for the work to run again later. */
class RetryResult
