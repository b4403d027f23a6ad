// Stand-in for WorkManager's logger tag holder (renamed): WorkManager is not on the class path here.
package app.workerlog

/** The constraint-tracking worker's log tag. */
object WorkerLog {
  @JvmField val tag: String = "WM-ConstraintTrkngWrkr"
}
