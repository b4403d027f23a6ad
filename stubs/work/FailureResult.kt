// Stand-in for WorkManager's Result.failure() (renamed): WorkManager is not on the class path here.
package work

/** The work result that ends the work as failed. */
class FailureResult
