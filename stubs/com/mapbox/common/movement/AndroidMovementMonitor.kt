// Stand-in for Mapbox common's AndroidMovementMonitor (its synthetic lambda a): the Mapbox SDK is not served.
package com.mapbox.common.movement

import com.mapbox.common.MovementInfo
import com.mapbox.common.MovementModeObserver

/** Watches how the device moves and tells observers of it. */
class AndroidMovementMonitor {
  companion object {
    /** Hands the new movement [info] to [observer]. */
    @JvmStatic
    fun a(observer: MovementModeObserver, info: MovementInfo) {
      observer.onMovementModeChanged(info)
    }
  }
}
