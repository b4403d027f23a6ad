// Stand-in for the Mapbox Maps SDK's camera animator listener under a renamed name: the Mapbox Maps SDK is not served.
package app.mapbox.callbacks

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import camera.CameraController

/** Listens to a registered camera animator: when it ends, [controller] sets the camera from the last values. */
class AnimatorCallback(val controller: CameraController, val kind: Int) : AnimatorListenerAdapter() {
  override fun onAnimationEnd(animation: Animator) {
    controller.updateCamera()
  }
}
