// Stand-in for Google Play services' binder proxy base (renamed): play-services keeps it obfuscated.
package binder

import android.os.IBinder
import android.os.IInterface
import android.os.Parcel

/** Sends transactions to a remote binder under an interface descriptor. */
open class ProxyBase(private val remote: IBinder, private val descriptor: String, private val flags: Int) : IInterface {
  override fun asBinder(): IBinder = remote

  /** A new request parcel that starts with the interface token. */
  fun obtainParcel(): Parcel {
    val data = Parcel.obtain()
    data.writeInterfaceToken(descriptor)
    return data
  }

  /** Sends [data] under [code]; returns the reply parcel, which the caller recycles. */
  fun transact(data: Parcel, code: Int): Parcel {
    val reply = Parcel.obtain()
    try {
      remote.transact(code, data, reply, flags)
      reply.readException()
    } catch (e: RuntimeException) {
      reply.recycle()
      throw e
    } finally {
      data.recycle()
    }
    return reply
  }
}
