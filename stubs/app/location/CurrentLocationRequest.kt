// Stand-in for Play services' CurrentLocationRequest (renamed): the code names it under this name.
package app.location

import android.os.Parcel
import android.os.Parcelable
import android.os.WorkSource

/** A one-shot location request. */
class CurrentLocationRequest(
  @JvmField val priority: Int,
  @JvmField val durationMillis: Long,
  @JvmField val granularity: Int,
  @JvmField val maxUpdateAgeMillis: Long,
  @JvmField val bypass: Boolean,
  @JvmField val throttleBehavior: Int,
  @JvmField val moduleId: String?,
  @JvmField val workSource: WorkSource?
) : Parcelable {
  override fun describeContents(): Int = 0

  /**
   * Writes four fields only and has no CREATOR, unlike Play services.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(priority)
    dest.writeLong(durationMillis)
    dest.writeInt(granularity)
    dest.writeLong(maxUpdateAgeMillis)
  }
}
