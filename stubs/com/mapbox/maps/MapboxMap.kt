// Stand-in for the Mapbox Maps SDK's MapboxMap: the Mapbox Maps SDK is not served and its renderer cannot run on the JVM.
package com.mapbox.maps

import android.os.Handler
import android.os.Looper
import com.mapbox.bindgen.Expected
import com.mapbox.common.Cancelable
import com.mapbox.maps.plugin.delegates.listeners.OnMapLoadErrorListener

/** The map: it loads styles, on the main thread as the real map does, and holds the current one. */
class MapboxMap : MapboxStyleManager() {
  /** The loaded style, null until one has loaded. */
  var style: Style? = null
    private set

  /** The features drawn on the map, as rendered-features queries find them. */
  val renderedFeatures = ArrayList<QueriedRenderedFeature>()

  /**
   * Answers with the drawn features in the options' layers (all layers when none are named); the
   * stand-in draws every feature across the whole map, so the geometry does not narrow the answer.
   */
  fun queryRenderedFeatures(geometry: RenderedQueryGeometry, options: RenderedQueryOptions, callback: QueryRenderedFeaturesCallback): Cancelable {
    val layerIds = options.layerIds
    callback.run(Expected.value(renderedFeatures.filter { layerIds == null || it.layers.any { layer -> layer in layerIds } }))
    return Cancelable {}
  }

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
