// Stand-in for the Mapbox Maps SDK's MapboxStyleException: the Mapbox Maps SDK is not served and its renderer cannot run on the JVM.
package com.mapbox.maps

/** Thrown when the style refuses a change. */
class MapboxStyleException(message: String?) : RuntimeException(message)
