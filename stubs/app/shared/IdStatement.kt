// Stand-in for Room's SharedSQLiteStatement (renamed): Room is not on the class path here.
package app.shared

import android.database.sqlite.SQLiteStatement
import app.notifee.core.database.NotifeeCoreDatabase_Impl

/** One compiled statement for [sql], reused while it is not in use. */
class IdStatement(@JvmField val database: NotifeeCoreDatabase_Impl, @JvmField val sql: String) {
  private var statement: SQLiteStatement? = null
  private var inUse = false

  @Synchronized
  fun acquire(): SQLiteStatement {
    database.assertNotMainThread()
    if (inUse) return database.compileStatement(sql)
    inUse = true
    return statement ?: database.compileStatement(sql).also { statement = it }
  }

  @Synchronized
  fun release(released: SQLiteStatement) {
    if (released === statement) inUse = false
  }
}
