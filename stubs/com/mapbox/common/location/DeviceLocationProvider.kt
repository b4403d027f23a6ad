// Stand-in for Mapbox common's DeviceLocationProvider: the Mapbox Maps SDK is not served.
package com.mapbox.common.location

import app.mapbox.location.DeviceLocationObserver

/** Gives the device's locations to its observers. */
open class DeviceLocationProvider {
  val observers = LinkedHashSet<DeviceLocationObserver>()

  fun addLocationObserver(observer: DeviceLocationObserver) {
    observers.add(observer)
  }

  fun removeLocationObserver(observer: DeviceLocationObserver) {
    observers.remove(observer)
  }
}
