// Stand-in for a Play services request parcelable (obfuscated): the served artifact has no such name.
package x5

import android.os.Parcel
import android.os.Parcelable

/** A request sent to the remote service. */
class m_2(@JvmField val payload: String?) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(payload)
  }
}
