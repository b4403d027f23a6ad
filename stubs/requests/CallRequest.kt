// Stand-in for a Play services request parcel (renamed internal): the served artifact has no such name.
package requests

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

/** A request sent to a Play services service. */
class CallRequest(val data: Bundle) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeBundle(data)
  }
}
