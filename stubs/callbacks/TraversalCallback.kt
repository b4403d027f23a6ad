// Stand-in for Sentry replay's view-hierarchy visitor lambdas (renamed): sentry-android-replay is not on the class path here.
package callbacks

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import io.sentry.android.replay.u_2
import io.sentry.android.replay.viewhierarchy.e_2

/** Kind 4 masks, on the [recorder]'s [canvas], every node to be redacted that shows on screen; it visits all nodes. */
class TraversalCallback(val kind: Int, @JvmField val recorder: u_2, @JvmField val canvas: Canvas) : (e_2) -> Boolean {
  private val maskPaint = Paint().apply { color = Color.BLACK }

  override fun invoke(node: e_2): Boolean {
    val rect = node.visibleRect
    if (node.shouldRedact && rect != null && !rect.isEmpty) {
      canvas.drawRoundRect(RectF(rect), 10f, 10f, maskPaint)
    }
    return true
  }
}
