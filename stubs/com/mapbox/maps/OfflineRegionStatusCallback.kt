// Stand-in for the Mapbox Maps SDK's legacy OfflineRegionStatusCallback: the Mapbox Maps SDK is not served.
package com.mapbox.maps

import com.mapbox.bindgen.Expected

/** Receives an offline region's status or an error. */
interface OfflineRegionStatusCallback {
  fun run(expected: Expected<*, *>?)
}
