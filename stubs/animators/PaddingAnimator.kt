// Stand-in for the Mapbox Maps SDK's PaddingAnimator under a renamed name: the Mapbox Maps SDK is not served.
package animators

import camera.AnimationTarget

/** Animates the camera's padding. */
class PaddingAnimator : CameraAnimator(AnimationTarget.PADDING)
