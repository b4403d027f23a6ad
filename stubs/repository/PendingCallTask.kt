// Stand-in for Notifee's work-data repository write (renamed lambda): Notifee is served only through npm.
package repository

import app.dao.WorkDataDao
import app.notifee.core.database.NotifeeCoreDatabase_Impl
import app.workdata.WorkDataStore
import entity.NotificationEntity

/** Writes [entity] into [store]'s work data; kind 1 replaces the row with the same id, other kinds insert. */
class PendingCallTask(@JvmField val store: WorkDataStore, @JvmField val entity: NotificationEntity, @JvmField val kind: Int) : Runnable {
  override fun run() {
    val database = (store.dao as WorkDataDao).database as NotifeeCoreDatabase_Impl
    database.assertNotMainThread()
    val verb = if (kind == 1) "INSERT OR REPLACE" else "INSERT"
    val statement = database.compileStatement(
      "$verb INTO work_data (id, notification, trigger, with_alarm_manager) VALUES (?, ?, ?, ?)"
    )
    if (entity.id == null) statement.bindNull(1) else statement.bindString(1, entity.id)
    if (entity.notificationData == null) statement.bindNull(2) else statement.bindBlob(2, entity.notificationData)
    if (entity.triggerData == null) statement.bindNull(3) else statement.bindBlob(3, entity.triggerData)
    statement.bindLong(4, if (entity.withAlarmManager) 1L else 0L)
    database.beginTransaction()
    try {
      statement.executeInsert()
      database.setTransactionSuccessful()
    } finally {
      database.endTransaction()
      statement.close()
    }
  }
}
