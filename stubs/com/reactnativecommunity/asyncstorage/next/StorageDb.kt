// Stand-in for AsyncStorage's Room database class: the library is served only through npm.
package com.reactnativecommunity.asyncstorage.next

/** The key-value database; [n] holds the one instance, built under [m]. */
abstract class StorageDb {
  /** The data access object of the Storage table. */
  abstract fun r(): Any

  companion object {
    @JvmField @Volatile var n: StorageDb? = null

    @JvmField val m: Any = Any()
  }
}
