// Stand-in for Play services' parcel helpers (renamed): no served class has this name.
package gmsinternal

import android.os.Parcel
import android.os.Parcelable

/** Writes values into parcels. */
object ParcelUtils {
  @JvmField val VERSION: Int = 1

  /** Writes a presence flag, then the parcelable when there is one. */
  @JvmStatic
  fun writeParcelable(parcel: Parcel, value: Any?) {
    if (value == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      (value as Parcelable).writeToParcel(parcel, 0)
    }
  }
}
