// Stand-in for Mapbox common's Cancelable: the Mapbox Maps SDK is not served and its renderer cannot run on the JVM.
package com.mapbox.common

/** A running request or subscription that can be called off. */
fun interface Cancelable {
  fun cancel()
}
