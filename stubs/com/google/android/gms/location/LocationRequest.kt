// Stand-in for Play services' LocationRequest: play-services-location is not on the class path here.
package com.google.android.gms.location

/** How often and how precisely location updates are wanted. */
class LocationRequest(@JvmField val priority: Int, @JvmField val intervalMillis: Long)
