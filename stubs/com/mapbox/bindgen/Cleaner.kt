// Stand-in for Mapbox bindgen's Cleaner (its synthetic lambda a): the Mapbox Maps SDK is not served.
package com.mapbox.bindgen

/** Frees the native peers of collected objects; the stand-in holds no native peers. */
object Cleaner {
  /** One cleaning pass: there is nothing native to free here. */
  @JvmStatic
  fun a() {}
}
