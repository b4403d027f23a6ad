// Stand-in for the Mapbox Maps SDK's CenterAnimator under a renamed name: the Mapbox Maps SDK is not served.
package animators

import camera.AnimationTarget

/** Animates the camera's center. */
class CenterAnimator : CameraAnimator(AnimationTarget.CENTER)
