// Stand-in for WorkManager's Scheduler (renamed internal): WorkManager is not among the served artifacts here.
package scheduling

import app.bridge2.WorkSpec

/** Runs work specs when due; cancels them by id. */
interface WorkExecutionListener {
  fun schedule(vararg workSpecs: WorkSpec)

  fun cancel(id: String)
}
