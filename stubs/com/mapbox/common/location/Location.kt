// Stand-in for Mapbox's Location: the Mapbox Maps SDK is not served.
package com.mapbox.common.location

/** A device location. */
class Location(
  val latitude: Double,
  val longitude: Double,
  val timestamp: Long,
  val altitude: Double? = null,
  val bearing: Double? = null,
  val speed: Double? = null,
  val horizontalAccuracy: Double? = null
)
