// Stand-in for the Mapbox Maps SDK's drawable helper (renamed): the Mapbox Maps SDK is not served.
package resources

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources

/** Loads drawables for map images. */
object ResourceDrawables {
  @JvmStatic
  fun getDrawable(context: Context, drawableId: Int): Drawable? = AppCompatResources.getDrawable(context, drawableId)
}
