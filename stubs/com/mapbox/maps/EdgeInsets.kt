// Stand-in for the Mapbox Maps SDK's EdgeInsets: the Mapbox Maps SDK is not served and its renderer cannot run on the JVM.
package com.mapbox.maps

/** Padding around the map's edges, in pixels. */
data class EdgeInsets(val top: Double, val left: Double, val bottom: Double, val right: Double)
