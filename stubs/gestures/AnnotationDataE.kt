// Stand-in for Mapbox android-gestures' MoveDistancesObject under a renamed name: the Mapbox gestures library is not served.
package gestures

/** Where one pointer of a move gesture is now, in view pixels. */
class AnnotationDataE(@JvmField var currentX: Float, @JvmField var currentY: Float)
