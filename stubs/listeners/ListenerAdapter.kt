// Stand-in for a listener of the Mapbox Maps SDK's camera animations plugin under a renamed name: the Mapbox Maps SDK is not served.
package listeners

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import camera.CameraController

/** Unregisters the camera animators of a finished or cancelled animator set from [controller]. */
class ListenerAdapter(val controller: CameraController, val kind: Int) : AnimatorListenerAdapter() {
  override fun onAnimationEnd(animation: Animator) {
    (animation as? AnimatorSet)?.childAnimations?.let { controller.animators.removeAll(it.toSet()) }
  }
}
