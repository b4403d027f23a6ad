// Stand-in for a Play services request parcelable sent with a PendingIntent (obfuscated): the served artifact has no such name.
package x5

import android.os.Parcel
import android.os.Parcelable

/** A request the location service gets with a PendingIntent; it carries no fields of its own. */
open class t_2 : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {}
}
