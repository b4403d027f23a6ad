// Stand-in for AsyncStorage's migration from the legacy store (renamed): the library is served only through npm.
package app.bridge

import database.Databases

/** The schema step from the legacy RKStorage file to the current database. */
object StorageMode {
  @JvmField val migration = Databases.Migration(1, 2)
}
