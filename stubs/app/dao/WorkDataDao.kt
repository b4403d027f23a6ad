// Stand-in for Notifee's generated work-data DAO (renamed): Notifee is served only through npm.
package app.dao

/** The DAO: its [database] and the shared statement that deletes one id. */
class WorkDataDao(@JvmField val database: Any?, @JvmField val deleteStatement: Any?)
