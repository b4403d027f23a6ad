// Stand-in for a Sentry main-thread checker (obfuscated internal): the served artifact has no such name.
package io.sentry.config

import com.mapbox.maps.MapboxStyleManager
import sources.GeoJsonSourceHolder

/** Records whether the last check ran on the main thread. */
object a_2 {
  @JvmStatic
  var onMainThread: Boolean = false
    private set

  @JvmStatic
  fun c(isMainThread: Boolean) {
    onMainThread = isMainThread
  }

  /** Returns the value, which React Native's assertions (same obfuscated name) require to be set. */
  /** The source [sourceId] of the style (the Mapbox style extension's getSource), null when it has none. */
  @JvmStatic
  fun n(style: MapboxStyleManager, sourceId: String): GeoJsonSourceHolder? = style.styleSources[sourceId]

  @JvmStatic
  fun <T> e(value: T?): T = value ?: throw AssertionError("Expected object to not be null")
}
