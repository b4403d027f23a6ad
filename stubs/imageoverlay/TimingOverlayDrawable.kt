// Stand-in for Fresco's DebugControllerOverlayDrawable (renamed): the renamed class has no served match.
package imageoverlay

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

/** A debug overlay that writes the last image load time over its bounds. */
open class TimingOverlayDrawable : Drawable() {
  @JvmField var loadTimeMs: Long = -1
  private val paint = Paint().apply { color = Color.WHITE; textSize = 24f }

  /**
   * Draws only load time; Fresco's overlay also shows sizes, scale type and a tinted border.
   */
  override fun draw(canvas: Canvas) {
    if (loadTimeMs >= 0) {
      canvas.drawText("$loadTimeMs ms", bounds.left + 8f, bounds.top + 32f, paint)
    }
  }

  override fun setAlpha(alpha: Int) {
    paint.alpha = alpha
  }

  override fun setColorFilter(colorFilter: ColorFilter?) {
    paint.colorFilter = colorFilter
  }

  @Deprecated("Deprecated in Java")
  override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
