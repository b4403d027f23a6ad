// Stand-in for Mapbox bindgen's None: the Mapbox Maps SDK is not served and its renderer cannot run on the JVM.
package com.mapbox.bindgen

/** The empty value of a successful call that answers nothing. */
object None {
  @JvmStatic
  fun getInstance(): None = this
}
