// Stand-in for Play services' binder proxy (obfuscated): the served artifact has no such name.
package u5

import android.os.IBinder
import android.os.Parcel

/** Writes calls to a remote binder: [g] starts a parcel, [l] sends it with a code. */
class E_2(@JvmField val remote: IBinder?, @JvmField val descriptor: String) {
  fun g(): Parcel {
    val parcel = Parcel.obtain()
    parcel.writeInterfaceToken(descriptor)
    return parcel
  }

  fun l(data: Parcel, code: Int) {
    val reply = Parcel.obtain()
    try {
      remote?.transact(code, data, reply, 0)
    } finally {
      reply.recycle()
      data.recycle()
    }
  }
}
