// Stand-in for AsyncStorage's AsyncStorageModule: the library is served only through npm.
package com.reactnativecommunity.asyncstorage

import android.database.sqlite.SQLiteException
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import storage.DatabaseHelper

/** The AsyncStorage native module: it owns the "RKStorage" database helper. */
class AsyncStorageModule(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {
  private val databaseHelper = DatabaseHelper(reactContext, "RKStorage", null, 1)

  override fun getName(): String = "RNCAsyncStorage"

  companion object {
    /** The module's database helper. */
    @JvmStatic fun a(module: AsyncStorageModule): DatabaseHelper = module.databaseHelper

    /** Opens the database if needed; false when it cannot be opened. */
    @JvmStatic
    fun b(module: AsyncStorageModule): Boolean =
      try {
        module.databaseHelper.openDatabase()
        true
      } catch (e: SQLiteException) {
        false
      }
  }
}
