// Stand-in for Google datatransport's SchemaManager (renamed): the served class is package-private.
package storage

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/** The SQLite database of queued transport events, with one table of contexts and one of events. */
class EventDatabase(context: Context, version: Int, name: String) : SQLiteOpenHelper(context, name, null, version) {

  override fun onCreate(db: SQLiteDatabase) {
    db.execSQL(
      "CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL, priority INTEGER NOT NULL, " +
        "next_request_ms INTEGER NOT NULL)"
    )
    db.execSQL(
      "CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER NOT NULL, transport_name TEXT NOT NULL, " +
        "timestamp_ms INTEGER NOT NULL, uptime_ms INTEGER NOT NULL, payload BLOB NOT NULL, code INTEGER, " +
        "num_attempts INTEGER NOT NULL, FOREIGN KEY (context_id) REFERENCES transport_contexts(_id) ON DELETE CASCADE)"
    )
  }

  /** An older schema is dropped and made again: the queued events are only a cache. */
  override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    // Datatransport's SchemaManager instead migrates step by step and keeps the queued events;
    // this stub drops both tables.
    db.execSQL("DROP TABLE IF EXISTS events")
    db.execSQL("DROP TABLE IF EXISTS transport_contexts")
    onCreate(db)
  }

  companion object {
    @JvmField
    val DB_VERSION: Int = 1
  }
}
