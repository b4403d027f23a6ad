// Stand-in for the Mapbox Maps SDK's MapProvider (its synthetic lambda a): the Mapbox Maps SDK is not served.
package com.mapbox.maps

/** Makes the map's native parts; the stand-in has none. */
object MapProvider {
  /** Loads the map's native library: there is none to load here. */
  @JvmStatic
  fun a() {}
}
