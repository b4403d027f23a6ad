// Stand-in for Play services' parcel helpers (renamed): no served class has this name.
package locationservice

import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable

/** Writes values into parcels. */
object LocationParcels {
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
