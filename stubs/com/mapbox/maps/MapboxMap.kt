// Stand-in for the Mapbox Maps SDK's MapboxMap: the Mapbox Maps SDK is not served and its renderer cannot run on the JVM.
package com.mapbox.maps

import android.os.Handler
import android.os.Looper
import com.mapbox.maps.plugin.delegates.listeners.OnMapLoadErrorListener

/** The map: it loads styles, on the main thread as the real map does, and holds the current one. */
class MapboxMap {
  /** The loaded style, null until one has loaded. */
  var style: Style? = null
    private set

  fun loadStyleUri(styleUri: String, onStyleLoaded: Style.OnStyleLoaded?, onMapLoadErrorListener: OnMapLoadErrorListener?) {
    load(Style().also { it.styleURI = styleUri }, onStyleLoaded)
  }

  fun loadStyleJson(styleJson: String, onStyleLoaded: Style.OnStyleLoaded?) {
    load(Style().also { it.styleJSON = styleJson }, onStyleLoaded)
  }

  private fun load(loaded: Style, onStyleLoaded: Style.OnStyleLoaded?) {
    style = null
    Handler(Looper.getMainLooper()).post {
      style = loaded
      onStyleLoaded?.onStyleLoaded(loaded)
    }
  }
}
