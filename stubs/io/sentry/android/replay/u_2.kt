// Stand-in for Sentry's ScreenshotRecorder (obfuscated): sentry-android-replay is not on the class path here.
package io.sentry.android.replay

import android.graphics.Bitmap
import android.graphics.Matrix
import android.view.View
import io.sentry.x1_2
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

/** The recorder's flags, options [h], thread [i], root view [l], bitmap [o], frame sink [k] and view-to-bitmap matrix [q]. */
class u_2(@JvmField val h: x1_2, @JvmField val i: RecorderThread, @JvmField val k: FrameSink, @JvmField val o: Bitmap) {
  @JvmField val r = AtomicBoolean(false)
  @JvmField val s = AtomicBoolean(false)
  @JvmField val t = AtomicBoolean(false)
  @JvmField var l: WeakReference<View>? = null

  /** Scales the root view onto the bitmap; built on first use, from the root view's size then. */
  @JvmField val q: Lazy<Matrix> = lazy {
    val matrix = Matrix()
    val view = l?.get()
    if (view != null && view.width > 0 && view.height > 0) {
      matrix.preScale(o.width.toFloat() / view.width, o.height.toFloat() / view.height)
    }
    matrix
  }

  /** The thread captures are posted to. */
  class RecorderThread(@JvmField val handler: android.os.Handler) {
    @JvmField val h: Any? = handler
  }

  /** Takes the frames. */
  fun interface FrameSink {
    fun M(bitmap: Bitmap)
  }
}
