// Stand-in for Mapbox common's BatteryMonitorObserver: the Mapbox SDK is not served.
package com.mapbox.common

import com.mapbox.bindgen.Expected

/** Told of the battery state, or of an error reading it. */
fun interface BatteryMonitorObserver {
  fun onBatteryStateChanged(result: Expected<*, *>)
}
