// Stand-in for Play services' LocationCallback (renamed): no served class has this name.
package locationcallbacks

import com.google.android.gms.location.LocationAvailability

/** Told when location availability changes. */
open class LocationCallbackBase {
  open fun onLocationAvailability(availability: LocationAvailability) {}
}
