// Stand-in for Notifee's object and context helpers (renamed internal): Notifee is served only through npm.
package app.indexing

import android.content.Context
import android.os.Bundle
import android.os.Parcel

/** Number and bundle conversions, and the application context. */
object MapBuilder {
  /** The application context, set when the library starts. */
  @JvmStatic lateinit var applicationContext: Context

  /** [value] as an Int, or -1 when it is not a number. */
  @JvmStatic
  fun toInt(value: Any?): Int = (value as? Number)?.toInt() ?: -1

  /** The bytes of [bundle], as stored in the database. */
  @JvmStatic
  fun toBytes(bundle: Bundle): ByteArray {
    val parcel = Parcel.obtain()
    try {
      parcel.writeBundle(bundle)
      return parcel.marshall()
    } finally {
      parcel.recycle()
    }
  }
}
