// Stand-in for the Mapbox Maps SDK's ScreenCoordinate: the Mapbox Maps SDK is not served and its renderer cannot run on the JVM.
package com.mapbox.maps

/** A point on the map view, in pixels from its top left corner. */
data class ScreenCoordinate(val x: Double, val y: Double)
