// Stand-in for AsyncStorage's Room query callable (generated, merged by kind): the library is served only through npm.
package app.bridge

import com.reactnativecommunity.asyncstorage.next.StorageDb_Impl
import java.util.concurrent.Callable
import query.RoomQuery

/** Kind 0: the (key, value) entries of the owner's database whose keys the query binds. */
class StorageQueryCallable(@JvmField val owner: MixedHandler, @JvmField val query: RoomQuery, @JvmField val kind: Int) :
  Callable<List<Pair<String, String?>>> {
  override fun call(): List<Pair<String, String?>> {
    val database = owner.primary as StorageDb_Impl
    val keys = query.args.filterNotNull()
    return synchronized(database.entries) {
      keys.filter { database.entries.containsKey(it) }.map { it to database.entries[it] }
    }
  }
}
