// Stand-in for the map library's location helpers (renamed React Native library): the library is served only through npm.
package app.geo

import com.mapbox.common.location.Location

/** Reads values off a location. */
object LocationUtils {
  /** The horizontal accuracy in meters, 0 when unknown. */
  @JvmStatic
  fun getAccuracy(location: Location): Double = location.horizontalAccuracy ?: 0.0
}
