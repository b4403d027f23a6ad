// Stand-in for the Mapbox Maps SDK's CameraOptions: the Mapbox Maps SDK is not served and its renderer cannot run on the JVM.
package com.mapbox.maps

import com.mapbox.geojson.Point

/** Where the camera should look; a null field leaves that part of the camera as it is. */
data class CameraOptions(
  val center: Point?,
  val padding: EdgeInsets?,
  val anchor: ScreenCoordinate?,
  val zoom: Double?,
  val bearing: Double?,
  val pitch: Double?,
) {
  /** Builds camera options field by field. */
  class Builder {
    private var center: Point? = null
    private var padding: EdgeInsets? = null
    private var anchor: ScreenCoordinate? = null
    private var zoom: Double? = null
    private var bearing: Double? = null
    private var pitch: Double? = null

    fun center(center: Point?) = apply { this.center = center }

    fun padding(padding: EdgeInsets?) = apply { this.padding = padding }

    fun anchor(anchor: ScreenCoordinate?) = apply { this.anchor = anchor }

    fun zoom(zoom: Double?) = apply { this.zoom = zoom }

    fun bearing(bearing: Double?) = apply { this.bearing = bearing }

    fun pitch(pitch: Double?) = apply { this.pitch = pitch }

    fun build() = CameraOptions(center, padding, anchor, zoom, bearing, pitch)
  }
}
