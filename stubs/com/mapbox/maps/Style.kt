// Stand-in for the Mapbox Maps SDK's Style: the Mapbox Maps SDK is not served and its renderer cannot run on the JVM.
package com.mapbox.maps

/** A loaded style. */
class Style : MapboxStyleManager() {
  /** Called once a style has loaded. */
  fun interface OnStyleLoaded {
    fun onStyleLoaded(style: Style)
  }
}
