// Stand-in for the Mapbox Maps SDK's ZoomAnimator under a renamed name: the Mapbox Maps SDK is not served.
package animators

import camera.AnimationTarget

/** Animates the camera's zoom. */
class ZoomAnimator : CameraAnimator(AnimationTarget.ZOOM)
