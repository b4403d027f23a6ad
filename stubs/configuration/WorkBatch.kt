// Stand-in for WorkManager's Configuration (renamed internal): WorkManager is not among the served artifacts here.
package configuration

/** The scheduling limits of WorkManager. */
class WorkBatch(@JvmField val maxSchedulerLimit: Int = 20)
