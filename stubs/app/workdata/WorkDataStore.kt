// Stand-in for Notifee's work-data repository (renamed): Notifee is served only through npm.
package app.workdata

/** The repository over the work-data DAO. */
class WorkDataStore(@JvmField val dao: Any?)
