// Stand-in for an obfuscated merged Parcelable creator (androidx/Material saved states): no served artifact has this name.
package B

import android.os.Parcel
import android.os.Parcelable
import app.button.CheckableSavedState

/** Creates the saved state selected by [kind] (3: a checkable button's state) from a parcel. */
class h_2<T>(@JvmField val kind: Int) : Parcelable.ClassLoaderCreator<T> {
  @Suppress("UNCHECKED_CAST")
  override fun createFromParcel(parcel: Parcel, classLoader: ClassLoader?): T =
    when (kind) {
      3 -> CheckableSavedState(parcel, classLoader) as T
      else -> throw IllegalStateException("Unknown saved state kind $kind")
    }

  override fun createFromParcel(parcel: Parcel): T = createFromParcel(parcel, null)

  @Suppress("UNCHECKED_CAST")
  override fun newArray(size: Int): Array<T> =
    when (kind) {
      3 -> arrayOfNulls<CheckableSavedState>(size) as Array<T>
      else -> throw IllegalStateException("Unknown saved state kind $kind")
    }
}
