// Stand-in for Room's database builder (renamed): Room's generated code for the npm-only storage library is not served.
package database

import android.content.Context
import java.io.File

/** Builds a database class through its generated `_Impl` class, as Room does. */
object Databases {
  /** A schema step from [startVersion] to [endVersion]. */
  open class Migration(@JvmField val startVersion: Int, @JvmField val endVersion: Int)

  /** Collects the name, the file to take over and the migrations. */
  class Builder<T>(
    @JvmField val context: Context,
    @JvmField val databaseClass: Class<T>,
    @JvmField val name: String,
  ) {
    /** An existing database file that the new database starts from. */
    @JvmField var sourceFile: File? = null
    @JvmField val migrations: MutableList<Migration> = ArrayList()

    fun addMigration(migration: Migration): Builder<T> {
      migrations.add(migration)
      return this
    }

    /**
     * Migrations and sourceFile go unused here, while Room applies both when the built database
     * first opens.
     */
    fun build(): T {
      val implementation = Class.forName(databaseClass.name + "_Impl")
      @Suppress("UNCHECKED_CAST")
      return implementation.getDeclaredConstructor().newInstance() as T
    }
  }

  @JvmStatic
  fun <T> builder(context: Context, databaseClass: Class<T>, name: String): Builder<T> =
    Builder(context, databaseClass, name)
}
