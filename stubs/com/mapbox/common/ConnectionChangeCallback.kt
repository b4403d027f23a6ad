// Stand-in for Mapbox common's ConnectionChangeCallback (its synthetic lambda a): the Mapbox SDK is not served.
package com.mapbox.common

/** Told when the network connection changes. */
fun interface ConnectionChangeCallback {
  fun onConnectionChanged()

  companion object {
    /** Tells the callback of a change. */
    @JvmStatic
    fun a(callback: ConnectionChangeCallback) {
      callback.onConnectionChanged()
    }
  }
}
