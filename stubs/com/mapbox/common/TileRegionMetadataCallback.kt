// Stand-in for Mapbox common's TileRegionMetadataCallback: the Mapbox SDK is not served.
package com.mapbox.common

import com.mapbox.bindgen.Expected

/** Receives a tile region's metadata or an error. */
interface TileRegionMetadataCallback {
  fun run(expected: Expected<*, *>?)
}
