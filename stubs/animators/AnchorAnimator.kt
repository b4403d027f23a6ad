// Stand-in for the Mapbox Maps SDK's AnchorAnimator under a renamed name: the Mapbox Maps SDK is not served.
package animators

import camera.AnimationTarget

/** Animates the camera's anchor. */
class AnchorAnimator : CameraAnimator(AnimationTarget.ANCHOR)
