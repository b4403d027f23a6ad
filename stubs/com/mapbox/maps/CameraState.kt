// Stand-in for the Mapbox Maps SDK's CameraState: the Mapbox Maps SDK is not served and its renderer cannot run on the JVM.
package com.mapbox.maps

import com.mapbox.geojson.Point

/** Where the camera looks now. */
data class CameraState(val center: Point, val padding: EdgeInsets, val zoom: Double, val bearing: Double, val pitch: Double)
