// Stand-in for sentry-react-native's screenshot helper (renamed): the library is served only through npm.
package app.compat

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import java.io.ByteArrayOutputStream

/** Draws the activity's root view into a PNG. */
object ScreenshotCapture {
  @JvmStatic
  fun capture(activity: Activity, width: Int, height: Int): ByteArray? {
    val view = activity.window?.decorView?.rootView ?: return null
    val w = if (width > 0) width else view.width
    val h = if (height > 0) height else view.height
    if (w <= 0 || h <= 0) return null
    val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
    view.draw(Canvas(bitmap))
    return ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
  }
}
