// Stand-in for Play services' LocationAvailability: play-services-location is not on the class path here.
package com.google.android.gms.location

/** Whether locations are available. */
class LocationAvailability(private val available: Boolean) {
  fun isLocationAvailable(): Boolean = available
}
