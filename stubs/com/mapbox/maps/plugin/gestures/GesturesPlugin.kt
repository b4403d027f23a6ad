// Stand-in for the Mapbox Maps SDK's gestures plugin: the Mapbox Maps SDK is not served and its renderer cannot run on the JVM.
package com.mapbox.maps.plugin.gestures

import android.graphics.PointF
import com.mapbox.geojson.Point
import com.mapbox.maps.ScreenCoordinate
import gestures.AnnotationDataE
import z7.c_2

/** Which gestures move the map, and who is told of clicks on it. */
class GesturesPlugin {
  var scrollEnabled = true
  var pinchToZoomEnabled = true
  var rotateEnabled = true
  var pitchEnabled = true
  private val clickListeners = ArrayList<OnMapClickListener>()

  fun addOnMapClickListener(listener: OnMapClickListener) {
    clickListeners.add(listener)
  }

  private val moveListeners = ArrayList<OnMoveListener>()
  private val moveDetector = c_2()

  fun addOnMoveListener(listener: OnMoveListener) {
    moveListeners.add(listener)
  }

  /** One finger (pointer 0) is at [point], the move in progress or ended: the move listeners are told. */
  fun move(point: ScreenCoordinate, inProgress: Boolean) {
    moveDetector.focalPoint = PointF(point.x.toFloat(), point.y.toFloat())
    moveDetector.q = inProgress
    moveDetector.moveObjects[0] = AnnotationDataE(point.x.toFloat(), point.y.toFloat())
    // Listeners are told even when scrollEnabled is false, and no move begin is ever sent, unlike
    // the SDK's gestures plugin.
    moveListeners.forEach { if (inProgress) it.onMove(moveDetector) else it.onMoveEnd(moveDetector) }
  }

  /** Hands a click at [point] to the listeners until one takes it. */
  fun click(point: Point) {
    clickListeners.any { it.onMapClick(point) }
  }
}

/** Told of a move gesture on the map. */
interface OnMoveListener {
  fun onMove(detector: c_2): Boolean

  fun onMoveEnd(detector: c_2)
}

/** Told of a click on the map; true when it took the click. */
fun interface OnMapClickListener {
  fun onMapClick(point: Point): Boolean
}
