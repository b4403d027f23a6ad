// Stand-in for the Mapbox Maps SDK's CameraAnimator under a renamed name: the Mapbox Maps SDK is not served.
package animators

import android.animation.Animator
import android.animation.ValueAnimator
import camera.AnimationTarget

/** An animator of one part of the camera ([animationTarget]); its animated value is that part's value. */
abstract class CameraAnimator(private val target: AnimationTarget) : ValueAnimator() {
  fun animationTarget(): AnimationTarget = target

  /** Adds [listener] to the animator's own listeners. */
  fun i(listener: Animator.AnimatorListener) {
    addListener(listener)
  }
}
