// Stand-in for Mapbox common's MovementModeObserver: the Mapbox SDK is not served.
package com.mapbox.common

/** Told when the device's movement mode changes. */
fun interface MovementModeObserver {
  fun onMovementModeChanged(info: MovementInfo)
}
