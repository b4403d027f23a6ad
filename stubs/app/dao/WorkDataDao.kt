// Stand-in for Notifee's generated work-data DAO (renamed): Notifee is served only through npm.
package app.dao

/** The DAO: its [database], the shared statement that deletes one id and the one ([statementHolder]) that deletes every row. */
class WorkDataDao(@JvmField val database: Any?, @JvmField val deleteStatement: Any?, @JvmField val statementHolder: Any? = null)
