// Stand-in for the Mapbox Maps SDK's camera animation runner under a renamed name: the Mapbox Maps SDK is not served.
package app.camera

import android.animation.AnimatorSet

/** Runs camera animator sets; [currentAnimator] is the set started last. */
class AnimationRunner {
  var currentAnimator: AnimatorSet? = null
}
