// Stand-in for a Mapbox Maps SDK location-puck flow under a renamed name: the Mapbox Maps SDK is not served.
package location

import com.mapbox.geojson.Point

/** A flow of puck positions; [animator] moves the puck to each new one, none while the puck is hidden. */
class DistinctLinePointFlow {
  var animator: PointAnimator? = null

  /** Moves the puck through the points given, in order; keeps the points it was sent to. */
  class PointAnimator {
    val targets = ArrayList<Point>()

    fun animate(vararg points: Point) {
      targets.addAll(points)
    }
  }
}
