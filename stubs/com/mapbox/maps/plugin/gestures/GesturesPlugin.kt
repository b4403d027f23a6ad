// Stand-in for the Mapbox Maps SDK's gestures plugin: the Mapbox Maps SDK is not served and its renderer cannot run on the JVM.
package com.mapbox.maps.plugin.gestures

import com.mapbox.geojson.Point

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

  /** Hands a click at [point] to the listeners until one takes it. */
  fun click(point: Point) {
    clickListeners.any { it.onMapClick(point) }
  }
}

/** Told of a click on the map; true when it took the click. */
fun interface OnMapClickListener {
  fun onMapClick(point: Point): Boolean
}
