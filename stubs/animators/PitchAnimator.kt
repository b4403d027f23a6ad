// Stand-in for the Mapbox Maps SDK's PitchAnimator under a renamed name: the Mapbox Maps SDK is not served.
package animators

import camera.AnimationTarget

/** Animates the camera's pitch. */
class PitchAnimator : CameraAnimator(AnimationTarget.PITCH)
