// Stand-in for Mapbox common's MapboxOptions: the Mapbox SDK is not served.
package com.mapbox.common

/** Settings the Mapbox SDK reads: the access token its requests carry. */
object MapboxOptions {
  @JvmStatic
  var accessToken: String? = null
}
