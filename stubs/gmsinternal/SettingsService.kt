// Stand-in for Play services' settings service proxy (renamed): no served class has this name.
package gmsinternal

import android.os.IBinder
import android.os.Parcel

/** A remote service reached through [remote]. */
open class SettingsService(@JvmField val descriptor: String, private val remote: IBinder) {
  /** Sends the parcel as call [code] without waiting for a reply. */
  fun transactOneway(parcel: Parcel, code: Int) {
    try {
      remote.transact(code, parcel, null, IBinder.FLAG_ONEWAY)
    } finally {
      parcel.recycle()
    }
  }
}
