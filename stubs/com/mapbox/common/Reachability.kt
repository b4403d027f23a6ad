// Stand-in for Mapbox common's Reachability (its synthetic lambda a): the Mapbox SDK is not served.
package com.mapbox.common

/** Network reachability. */
class Reachability {
  /** Told when the offline switch is turned on or off. */
  fun interface ReachabilityOfflineSwitchObserver {
    fun onOfflineSwitchChanged(offline: Boolean)

    companion object {
      /** Tells the observer the switch's new position. */
      @JvmStatic
      fun a(observer: ReachabilityOfflineSwitchObserver, offline: Boolean) {
        observer.onOfflineSwitchChanged(offline)
      }
    }
  }
}
