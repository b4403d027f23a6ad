// Stand-in for Play services' parcel helpers (renamed internal): the served artifact has no such name.
package remote

import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable

/** Writes nullable values with a presence flag. */
object ParcelWriter {
  @JvmStatic
  fun writeParcelable(parcel: Parcel, value: Parcelable?) {
    if (value == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      value.writeToParcel(parcel, 0)
    }
  }

  @JvmStatic
  fun writeBinder(parcel: Parcel, binder: IBinder?) {
    parcel.writeStrongBinder(binder)
  }
}
