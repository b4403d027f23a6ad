// Stand-in for Mapbox android-gestures' MoveGestureDetector (obfuscated): the Mapbox gestures library is not served.
package z7

import android.graphics.PointF
import gestures.AnnotationDataE

/** Detects a move with one or more fingers: its focal point and where each pointer is now, by pointer id. */
class c_2 : h_2() {
  @JvmField var focalPoint = PointF()
  @JvmField val moveObjects = LinkedHashMap<Int, AnnotationDataE>()
}
