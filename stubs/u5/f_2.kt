// Stand-in for Play services' parcel helpers (obfuscated): the served artifact has no such name.
package u5

import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable

/** Writes a nullable parcelable ([c]) or a binder ([d]). */
object f_2 {
  @JvmStatic
  fun c(parcel: Parcel, value: Parcelable?) {
    if (value == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      value.writeToParcel(parcel, 0)
    }
  }

  @JvmStatic
  fun d(parcel: Parcel, binder: IBinder?) {
    parcel.writeStrongBinder(binder)
  }
}
