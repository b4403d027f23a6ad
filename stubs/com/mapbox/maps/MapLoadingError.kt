// Stand-in for the Mapbox Maps SDK's MapLoadingError: the Mapbox Maps SDK is not served and its renderer cannot run on the JVM.
package com.mapbox.maps

import java.util.Date

/** A loading failure of the map: what failed, why, in which source and tile, and when. */
data class MapLoadingError(val type: MapLoadingErrorType, val message: String, val sourceId: String?, val tileId: Any?, val timestamp: Date)
