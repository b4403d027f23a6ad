// Stand-in for the Mapbox Maps SDK's MapboxAnnotationException: the Mapbox Maps SDK is not served and its renderer cannot run on the JVM.
package com.mapbox.maps

/** Thrown when an annotation cannot be made or changed. */
class MapboxAnnotationException(message: String?) : RuntimeException(message)
