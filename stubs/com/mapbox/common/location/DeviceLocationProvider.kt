// Stand-in for Mapbox common's DeviceLocationProvider: the Mapbox Maps SDK is not served.
package com.mapbox.common.location

import app.mapbox.location.DeviceLocationObserver

/** Gives the device's locations to its observers; here the device is whoever calls [feed]. */
open class DeviceLocationProvider {
  val observers = LinkedHashSet<DeviceLocationObserver>()
  private var lastLocation: Location? = null

  fun addLocationObserver(observer: DeviceLocationObserver) {
    observers.add(observer)
  }

  fun removeLocationObserver(observer: DeviceLocationObserver) {
    observers.remove(observer)
  }

  fun getLastLocation(callback: (Location?) -> Unit) {
    callback(lastLocation)
  }

  /** A new location of the device, as a try or a test gives it. */
  fun feed(location: Location) {
    lastLocation = location
    for (observer in observers.toList()) observer.onLocationUpdateReceived(listOf(location))
  }
}
