// Stand-in for WorkManager's WorkerWrapper (renamed): WorkManager is not on the class path here.
package app.adapters

import app.futures.ResultFuture

/** Runs one work item; [resultFuture] settles with its outcome. */
class WorkRunner {
  @JvmField val resultFuture: ResultFuture = ResultFuture()
}
