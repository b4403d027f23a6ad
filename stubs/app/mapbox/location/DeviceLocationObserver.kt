// Stand-in for Mapbox common's LocationObserver under a renamed name: the Mapbox Maps SDK is not served.
package app.mapbox.location

import com.mapbox.common.location.Location

/** Told of the device's new locations. */
interface DeviceLocationObserver {
  fun onLocationUpdateReceived(locations: List<Location>)
}
