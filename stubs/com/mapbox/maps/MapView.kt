// Stand-in for the Mapbox Maps SDK's MapView: the Mapbox Maps SDK is not served and its renderer cannot run on the JVM.
package com.mapbox.maps

import android.content.Context
import android.graphics.Bitmap
import android.widget.FrameLayout

/** The view that shows a map; its plugins are looked up by id. */
open class MapView(context: Context) : FrameLayout(context) {
  val mapboxMap = MapboxMap()

  /** The plugins of this view by id. */
  val plugins = HashMap<String, Any>()

  @Suppress("UNCHECKED_CAST")
  fun <T> getPlugin(id: String): T? = plugins[id] as T?

  /** Told when a snapshot of the map is ready; null when it failed. */
  fun interface OnSnapshotReady {
    fun onSnapshotReady(bitmap: Bitmap?)
  }
}
