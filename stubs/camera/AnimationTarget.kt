// Stand-in for the Mapbox Maps SDK's CameraAnimatorType under a renamed name: the Mapbox Maps SDK is not served.
package camera

/** The part of the camera an animator moves. */
enum class AnimationTarget { CENTER, ZOOM, ANCHOR, PADDING, BEARING, PITCH }
