// Stand-in for AsyncStorage's Room shared statement (generated, merged by kind): the library is served only through npm.
package app.bridge

import com.reactnativecommunity.asyncstorage.next.StorageDb_Impl

/** Empties the database's Storage table. */
class StorageSharedStatement(@JvmField val database: StorageDb_Impl, @JvmField val kind: Int) {
  fun clear() {
    synchronized(database.entries) { database.entries.clear() }
  }
}
