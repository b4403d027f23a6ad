// Stand-in for Play services' LocationCallback (renamed): the code names it under this name.
package location

import android.location.Location

/** Receives location updates. */
open class LocationUpdateCallback {
  /**
   * Takes a plain list of locations, while Play services' LocationCallback receives a
   * LocationResult.
   */
  open fun onLocationResult(locations: List<Location>) {}
}
