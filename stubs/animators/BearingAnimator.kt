// Stand-in for the Mapbox Maps SDK's BearingAnimator under a renamed name: the Mapbox Maps SDK is not served.
package animators

import camera.AnimationTarget

/** Animates the camera's bearing. */
class BearingAnimator : CameraAnimator(AnimationTarget.BEARING)
