// Stand-in for the Mapbox Maps SDK's map-loading-error delegate: the Mapbox Maps SDK is not served and its renderer cannot run on the JVM.
package com.mapbox.maps

/** Hands the map's loading errors to its listeners; keeps the errors sent, in order. */
class MapLoadingErrorDelegate {
  val errors = ArrayList<MapLoadingError>()

  fun sendMapLoadingError(error: MapLoadingError) {
    errors.add(error)
  }
}
