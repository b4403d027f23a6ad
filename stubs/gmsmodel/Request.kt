// Stand-in for Play services' LocationSettingsRequest (renamed): no served class has this name.
package gmsmodel

import android.os.Parcel
import android.os.Parcelable

/** A settings request sent to the service. */
open class Request : Parcelable {
  override fun describeContents(): Int = 0

  /**
   * Writes nothing, unlike Play services' request.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {}
}
