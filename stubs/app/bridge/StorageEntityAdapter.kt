// Stand-in for AsyncStorage's Room insertion adapter (generated, merged by kind): the library is served only through npm.
package app.bridge

import com.reactnativecommunity.asyncstorage.next.StorageDb_Impl

/** Writes entries into the database's Storage table. */
class StorageEntityAdapter(@JvmField val database: StorageDb_Impl, @JvmField val kind: Int) {
  fun insert(key: String, value: String?) {
    synchronized(database.entries) { database.entries[key] = value }
  }
}
