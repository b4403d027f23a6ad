// Stand-in for Google Play services' parcel codecs (renamed): play-services keeps them obfuscated.
package parcel

import android.os.IInterface
import android.os.Parcel

/** Writes values into binder parcels. */
object ParcelUtil {
  @JvmStatic
  fun writeBinder(parcel: Parcel, value: IInterface?) {
    parcel.writeStrongBinder(value?.asBinder())
  }
}
