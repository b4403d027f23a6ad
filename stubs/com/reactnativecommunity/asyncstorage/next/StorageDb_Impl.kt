// Stand-in for AsyncStorage's Room database (generated): the library is served only through npm.
package com.reactnativecommunity.asyncstorage.next

/** The key-value entries of the Storage table. */
class StorageDb_Impl : StorageDb() {
  @JvmField val entries: MutableMap<String, String?> = LinkedHashMap()

  private val storageDao by lazy { app.bridge.MixedHandler(this) }

  override fun r(): Any = storageDao
}
