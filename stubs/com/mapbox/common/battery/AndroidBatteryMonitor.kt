// Stand-in for Mapbox common's AndroidBatteryMonitor (its synthetic lambda a): the Mapbox SDK is not served.
package com.mapbox.common.battery

import com.mapbox.bindgen.Expected
import com.mapbox.common.BatteryMonitorObserver

/** Watches the device battery and tells observers of its state. */
class AndroidBatteryMonitor {
  companion object {
    /** Hands [result] (the battery state, or an error) to [observer]. */
    @JvmStatic
    fun a(observer: BatteryMonitorObserver, result: Expected<*, *>) {
      observer.onBatteryStateChanged(result)
    }
  }
}
