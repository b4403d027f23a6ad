// Stand-in for Mapbox common's RunloopErrorHandler (its synthetic lambda a): the Mapbox SDK is not served.
package com.mapbox.common

/** Rethrows an error caught in a run loop on the thread that runs this, so it is not lost. */
object RunloopErrorHandler {
  @JvmStatic
  fun a(error: Throwable) {
    throw error
  }
}
