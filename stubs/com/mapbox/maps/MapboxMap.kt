// Stand-in for the Mapbox Maps SDK's MapboxMap: the Mapbox Maps SDK is not served and its renderer cannot run on the JVM.
package com.mapbox.maps

import android.os.Handler
import android.os.Looper
import com.mapbox.bindgen.Expected
import com.mapbox.common.Cancelable
import com.mapbox.geojson.Point
import kotlin.math.PI
import kotlin.math.atan
import kotlin.math.ln
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sinh
import com.mapbox.maps.plugin.delegates.listeners.OnMapLoadErrorListener

/** The map: it loads styles, on the main thread as the real map does, and holds the current one. */
class MapboxMap : MapboxStyleManager() {
  /** The loaded style, null until one has loaded. */
  var style: Style? = null
    private set

  /** The camera's center and zoom, and the map view's size in pixels, that pixel conversions use. */
  var cameraCenter: Point = Point.fromLngLat(0.0, 0.0)
  var cameraZoom: Double = 0.0
  var width: Double = 0.0
  var height: Double = 0.0

  /** The camera options set, in order; each also moves [cameraCenter] and [cameraZoom]. */
  val cameraChanges = ArrayList<CameraOptions>()

  fun setCamera(cameraOptions: CameraOptions) {
    cameraChanges.add(cameraOptions)
    cameraOptions.center?.let { cameraCenter = it }
    cameraOptions.zoom?.let { cameraZoom = it }
  }

  /** The input events handed to the map, in order. */
  val dispatchedEvents = ArrayList<PlatformEventInfo>()

  fun dispatch(platformEventInfo: PlatformEventInfo) {
    dispatchedEvents.add(platformEventInfo)
  }

  /** The map coordinate under a point of the view (Web Mercator, 512-pixel tiles, no bearing or pitch). */
  fun coordinateForPixel(pixel: ScreenCoordinate): Point {
    val worldSize = 512.0 * 2.0.pow(cameraZoom)
    val sinLatitude = sin(Math.toRadians(cameraCenter.latitude()))
    val centerX = (cameraCenter.longitude() + 180.0) / 360.0 * worldSize
    val centerY = (0.5 - ln((1 + sinLatitude) / (1 - sinLatitude)) / (4 * PI)) * worldSize
    val x = centerX + pixel.x - width / 2
    val y = centerY + pixel.y - height / 2
    return Point.fromLngLat(x / worldSize * 360.0 - 180.0, Math.toDegrees(atan(sinh(PI * (1 - 2 * y / worldSize)))))
  }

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
