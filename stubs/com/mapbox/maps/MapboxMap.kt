// Stand-in for the Mapbox Maps SDK's MapboxMap: the Mapbox Maps SDK is not served and its renderer cannot run on the JVM.
package com.mapbox.maps

import android.os.Handler
import android.os.Looper
import com.mapbox.bindgen.Expected
import com.mapbox.bindgen.None
import com.google.gson.JsonObject
import com.mapbox.common.Cancelable
import com.mapbox.maps.interactions.FeaturesetFeature
import com.mapbox.maps.interactions.FeaturesetFeatureId
import com.mapbox.geojson.Point
import com.mapbox.turf.TurfMeta
import kotlin.math.PI
import kotlin.math.atan
import kotlin.math.ln
import kotlin.math.log2
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sinh
import com.mapbox.maps.plugin.delegates.listeners.OnMapLoadErrorListener

/**
 * The map: it loads styles, on the main thread as the real map does, and holds the current one. Its
 * camera and the view's size place the features of the style's sources on the view, which is what
 * its queries answer from.
 */
class MapboxMap : MapboxStyleManager() {
  /** The loaded style, null until one has loaded. */
  var style: Style? = null
    private set

  /** The camera's center and zoom, and the map view's size in pixels, that pixel conversions use. */
  var cameraCenter: Point = Point.fromLngLat(0.0, 0.0)
  var cameraZoom: Double = 0.0
  var cameraBearing: Double = 0.0
  var cameraPitch: Double = 0.0
  var width: Double = 0.0
  var height: Double = 0.0

  /** The camera options set, in order; each also moves [cameraCenter] and [cameraZoom]. */
  val cameraChanges = ArrayList<CameraOptions>()

  fun setCamera(cameraOptions: CameraOptions) {
    cameraChanges.add(cameraOptions)
    cameraOptions.center?.let { cameraCenter = it }
    cameraOptions.zoom?.let { cameraZoom = it }
    cameraOptions.bearing?.let { cameraBearing = it }
    cameraOptions.pitch?.let { cameraPitch = it }
  }

  val cameraState: CameraState
    get() = CameraState(cameraCenter, EdgeInsets(0.0, 0.0, 0.0, 0.0), cameraZoom, cameraBearing, cameraPitch)

  /** The input events handed to the map, in order. */
  val dispatchedEvents = ArrayList<PlatformEventInfo>()

  /**
   * Only records the event in this stub. The SDK's map hands the event to its interactions, which
   * here run only through click.
   */
  fun dispatch(platformEventInfo: PlatformEventInfo) {
    dispatchedEvents.add(platformEventInfo)
  }

  private val worldSize: Double
    get() = 512.0 * 2.0.pow(cameraZoom)

  /** The point in world pixels (Web Mercator, 512-pixel tiles at zoom 0) at the camera's zoom. */
  private fun world(point: Point): ScreenCoordinate {
    val sinLatitude = sin(Math.toRadians(point.latitude()))
    return ScreenCoordinate((point.longitude() + 180.0) / 360.0 * worldSize, (0.5 - ln((1 + sinLatitude) / (1 - sinLatitude)) / (4 * PI)) * worldSize)
  }

  /** The map coordinate under a point of the view (no bearing or pitch). */
  fun coordinateForPixel(pixel: ScreenCoordinate): Point {
    val center = world(cameraCenter)
    val x = center.x + pixel.x - width / 2
    val y = center.y + pixel.y - height / 2
    return Point.fromLngLat(x / worldSize * 360.0 - 180.0, Math.toDegrees(atan(sinh(PI * (1 - 2 * y / worldSize)))))
  }

  /** The point of the view a map coordinate is drawn at. */
  fun pixelForCoordinate(coordinate: Point): ScreenCoordinate {
    // Bearing and pitch are ignored here too, unlike the SDK, whose conversions follow the whole
    // camera.
    val center = world(cameraCenter)
    val point = world(coordinate)
    return ScreenCoordinate(point.x - center.x + width / 2, point.y - center.y + height / 2)
  }

  /** The camera that shows every coordinate inside the view less the padding. */
  fun cameraForCoordinates(coordinates: List<Point>, padding: EdgeInsets, bearing: Double?, pitch: Double?): CameraOptions {
    // The fit is worked out flat, so bearing and pitch are only passed through. The SDK fits the
    // coordinates as the rotated, tilted camera sees them.
    val zoom = cameraZoom
    cameraZoom = 0.0
    val pixels = coordinates.map { world(it) }
    cameraZoom = zoom
    val (west, east) = pixels.minOf { it.x } to pixels.maxOf { it.x }
    val (north, south) = pixels.minOf { it.y } to pixels.maxOf { it.y }
    val fit = min((width - padding.left - padding.right) / max(east - west, 1e-9), (height - padding.top - padding.bottom) / max(south - north, 1e-9))
    // The coordinates' middle is drawn at the middle of the view less the padding.
    val x = ((west + east) / 2 - (padding.left - padding.right) / 2 / fit) / 512.0
    val y = ((north + south) / 2 - (padding.top - padding.bottom) / 2 / fit) / 512.0
    val center = Point.fromLngLat(x * 360.0 - 180.0, Math.toDegrees(atan(sinh(PI * (1 - 2 * y)))))
    return CameraOptions(center, padding, null, log2(fit), bearing, pitch)
  }

  /**
   * Answers with the features of the style's visible layers, top layer first, whose drawn bounds
   * hold the point (with a few pixels' slack) or meet the box, and that pass the layer's and the
   * query's filters; only the options' layers when it names some.
   */
  fun queryRenderedFeatures(geometry: RenderedQueryGeometry, options: RenderedQueryOptions, callback: QueryRenderedFeaturesCallback): Cancelable {
    val style = style ?: return Cancelable {}.also { callback.run(Expected.error("The style is not loaded")) }
    val box = geometry.screenBox ?: geometry.screenCoordinate!!.let { ScreenBox(ScreenCoordinate(it.x - 5, it.y - 5), ScreenCoordinate(it.x + 5, it.y + 5)) }
    val found = style.styleLayers.keys.reversed().filter { options.layerIds == null || it in options.layerIds }.flatMap { layerId ->
      @Suppress("UNCHECKED_CAST")
      val layer = style.styleLayers.getValue(layerId).contents as Map<String, com.mapbox.bindgen.Value>
      val source = layer["source"]?.contents as String?
      if (source == null || layer["visibility"]?.contents == "none") return@flatMap emptyList()
      style.sourceFeatures[source].orEmpty().filter { feature ->
        val pixels = TurfMeta.coordAll(feature, false).map { pixelForCoordinate(it) }
        pixels.isNotEmpty() && pixels.minOf { it.x } <= box.max.x && pixels.maxOf { it.x } >= box.min.x &&
          pixels.minOf { it.y } <= box.max.y && pixels.maxOf { it.y } >= box.min.y &&
          style.matches(feature, layer["filter"]) && style.matches(feature, options.filter)
      }.map { QueriedRenderedFeature(QueriedFeature(it, source, layer["source-layer"]?.contents as String?), listOf(layerId)) }
    }
    // The callback runs before this returns in this stub, whereas the SDK answers asynchronously
    // once its renderer has the result.
    callback.run(Expected.value(found))
    return Cancelable {}
  }

  /** Answers with the features of the source that pass the options' filter. */
  fun querySourceFeatures(sourceId: String, options: SourceQueryOptions, callback: QuerySourceFeaturesCallback): Cancelable {
    // The options' source layer ids are ignored in this stub, unlike the SDK, which limits vector
    // sources to them.
    val features = style?.sourceFeatures?.get(sourceId)
    callback.run(
      if (features == null) Expected.error("Source $sourceId is not in the style")
      else Expected.value(features.filter { style!!.matches(it, options.filter) }.map { QueriedSourceFeature(QueriedFeature(it, sourceId, null)) })
    )
    return Cancelable {}
  }

  /** The interactions added, in order; the last added is asked first. */
  val interactions = ArrayList<MapInteraction>()

  fun addInteraction(interaction: MapInteraction): Cancelable {
    interactions.add(interaction)
    return Cancelable { interactions.remove(interaction) }
  }

  /** The first feature of the interaction's layer drawn at the point, as the interaction gets it; null when there is none. */
  fun featureAt(interaction: MapInteraction, point: ScreenCoordinate): FeaturesetFeature? {
    var hit: FeaturesetFeature? = null
    queryRenderedFeatures(RenderedQueryGeometry(point), RenderedQueryOptions(listOf(interaction.layerId), interaction.filter)) { features ->
      hit = features.value?.firstOrNull()?.queriedFeature?.feature?.let { FeaturesetFeature(it.id()?.let { id -> FeaturesetFeatureId(id, null) }, it.geometry()!!, it.properties() ?: JsonObject()) }
    }
    return hit
  }

  /** Where an interaction happens: the point and the coordinate under it. */
  fun contextAt(point: ScreenCoordinate) = InteractionContext(point, coordinateForPixel(point))

  /** A click (or a long click) at the point: the click interactions whose layer draws a feature there are asked until one takes it. */
  fun click(point: ScreenCoordinate, long: Boolean = false): Boolean =
    interactions.reversed().any { interaction ->
      val feature = featureAt(interaction, point) ?: return@any false
      when {
        !long && interaction is ClickInteraction -> interaction.onClick(feature, contextAt(point))
        long && interaction is LongClickInteraction -> interaction.onLongClick(feature, contextAt(point))
        else -> false
      }
    }

  /**
   * The URI is never fetched, so the style gets no layers or sources. The error listener is never
   * called, unlike the SDK, which tells it when loading fails.
   */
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

  companion object {
    /** Clears the map data kept on the device; the stand-in keeps none, so it succeeds. */
    @JvmStatic
    fun clearData(callback: AsyncOperationResultCallback) {
      callback.run(Expected.value(None))
    }
  }
}
