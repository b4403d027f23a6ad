// Stand-in for Play services' binder proxy base (renamed internal): the served artifact has no such name.
package remote

import android.os.IBinder
import android.os.Parcel

/** Sends transactions to a remote binder under its interface descriptor. */
open class BaseProxy(val remote: IBinder, val descriptor: String) {
  /** Writes the interface token into a new parcel. */
  fun obtainData(): Parcel = Parcel.obtain().also { it.writeInterfaceToken(descriptor) }

  /** Sends the parcel and returns the reply; the data parcel is recycled. */
  fun transact(data: Parcel, code: Int): Parcel {
    val reply = Parcel.obtain()
    try {
      remote.transact(code, data, reply, 0)
      reply.readException()
    } finally {
      data.recycle()
    }
    return reply
  }
}
