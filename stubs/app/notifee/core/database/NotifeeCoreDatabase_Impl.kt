// Stand-in for Notifee's Room database (generated): Notifee is served only through npm.
package app.notifee.core.database

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteStatement
import android.os.Looper

/** Notifee's database over [db]; statements and transactions go to it. */
class NotifeeCoreDatabase_Impl(@JvmField val db: SQLiteDatabase) {
  /** Throws on the main thread, where database work is not allowed. */
  fun assertNotMainThread() {
    // Room skips this check when main-thread queries are allowed.
    check(Looper.myLooper() != Looper.getMainLooper()) { "Cannot access database on the main thread" }
  }

  fun compileStatement(sql: String): SQLiteStatement = db.compileStatement(sql)

  fun beginTransaction() = db.beginTransaction()

  fun setTransactionSuccessful() = db.setTransactionSuccessful()

  fun endTransaction() = db.endTransaction()
}
