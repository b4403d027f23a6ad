// Stand-in for Play services' location service proxy (renamed): no served class has this name.
package locationservice

import android.os.IBinder
import android.os.Parcel

/** A remote service reached through [remote]. */
open class LocationService(@JvmField val descriptor: String, private val remote: IBinder) {
  fun obtainParcel(): Parcel = Parcel.obtain().also { it.writeInterfaceToken(descriptor) }

  /** Sends the parcel as call [code] and reads the reply's exception header. */
  fun transactAndRead(parcel: Parcel, code: Int) {
    val reply = Parcel.obtain()
    try {
      remote.transact(code, parcel, reply, 0)
      reply.readException()
    } finally {
      parcel.recycle()
      reply.recycle()
    }
  }
}
