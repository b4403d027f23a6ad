// Stand-in for Notifee's work-data repository (renamed): Notifee is served only through npm.
package app.workdata

import android.content.Context
import app.dao.WorkDataDao
import app.notifee.core.database.NotifeeCoreDatabase_Impl
import app.shared.IdStatement

/** The repository over the work-data DAO. */
class WorkDataStore(@JvmField val dao: Any?) {
  companion object {
    private var instance: WorkDataStore? = null

    /** The repository over the "work_data" table of Notifee's database in [context], one per process. */
    @JvmStatic
    @Synchronized
    fun getInstance(context: Context): WorkDataStore {
      instance?.let { return it }
      val db = context.openOrCreateDatabase("notifee_core_database", Context.MODE_PRIVATE, null)
      db.execSQL(
        "CREATE TABLE IF NOT EXISTS work_data (id TEXT NOT NULL PRIMARY KEY, notification BLOB, trigger BLOB, with_alarm_manager INTEGER NOT NULL)"
      )
      val database = NotifeeCoreDatabase_Impl(db)
      val dao = WorkDataDao(database, IdStatement(database, "DELETE FROM work_data WHERE id = ?"), IdStatement(database, "DELETE FROM work_data"))
      return WorkDataStore(dao)
        .also { instance = it }
    }
  }
}
