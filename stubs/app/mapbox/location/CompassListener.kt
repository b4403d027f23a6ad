// Stand-in for the Mapbox Maps SDK's compass listener under a renamed name: the Mapbox Maps SDK is not served.
package app.mapbox.location

/** Told of each new compass heading in degrees. */
interface CompassListener {
  fun onCompassChanged(heading: Float)
}
