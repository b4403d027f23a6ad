// Stand-in for the Mapbox Maps SDK's OnMapLoadErrorListener: the Mapbox Maps SDK is not served and its renderer cannot run on the JVM.
package com.mapbox.maps.plugin.delegates.listeners

/** Told when a style or its sources fail to load. */
fun interface OnMapLoadErrorListener {
  fun onMapLoadError(message: String)
}
