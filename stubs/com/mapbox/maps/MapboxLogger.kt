// Stand-in for the Mapbox Maps SDK's MapboxLogger: the Mapbox Maps SDK is not served and its renderer cannot run on the JVM.
package com.mapbox.maps

import android.util.Log

/** The map's logger; it writes to the Android log. */
object MapboxLogger {
  @JvmStatic
  fun logE(tag: String, message: String) {
    Log.e(tag, message)
  }
}
