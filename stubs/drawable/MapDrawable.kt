// Stand-in for Lottie's LottieDrawable under a renamed name: Lottie is not served.
package drawable

import android.graphics.drawable.Drawable

/**
 * An animated drawable: [source] holds the animation's progress, [drawableCallback] draws at a
 * progress, and [autoMode] says whether frames are redrawn asynchronously.
 */
abstract class MapDrawable : Drawable() {
  var autoMode: AutoMode? = null
  var drawableCallback: ProgressTarget? = null
  val source = Source()

  /** The animation's current progress. */
  class Source {
    var current: Float = 0f
  }

  /** Takes the progress to draw at. */
  fun interface ProgressTarget {
    fun onMapReadyCallback(progress: Float)
  }
}
