// Stand-in for the Mapbox Maps SDK's MapboxStyleManager: the Mapbox Maps SDK is not served and its renderer cannot run on the JVM.
package com.mapbox.maps

import android.graphics.Bitmap
import com.mapbox.bindgen.Expected
import com.mapbox.bindgen.None
import com.mapbox.bindgen.Value
import sources.GeoJsonSourceHolder

/** The style's state: its URI or JSON, projection, atmosphere, terrain and 3D models. */
open class MapboxStyleManager {
  var styleURI: String = ""
  var styleJSON: String = ""
  var styleProjection: Value? = null
  var styleAtmosphere: Value? = null
  var styleTerrain: Value? = null
  val styleModels = LinkedHashMap<String, String>()
  val styleLayers = LinkedHashMap<String, Value>()
  val styleImages = LinkedHashMap<String, Bitmap>()
  /** The style's sources by id. */
  val styleSources = LinkedHashMap<String, GeoJsonSourceHolder>()
  /** The data set on each GeoJSON source, by source id, with the id of that data. */
  val styleGeoJSONSourceData = LinkedHashMap<String, Pair<String, GeoJSONSourceData>>()
  val mapLoadingErrorDelegate = MapLoadingErrorDelegate()

  fun setStyleGeoJSONSourceData(sourceId: String, dataId: String, data: GeoJSONSourceData): Expected<String, None> {
    styleGeoJSONSourceData[sourceId] = dataId to data
    return Expected.value(None)
  }

  fun setStyleProjection(properties: Value): Expected<String, None> {
    styleProjection = properties
    return Expected.value(None)
  }

  fun setStyleAtmosphere(properties: Value): Expected<String, None> {
    styleAtmosphere = properties
    return Expected.value(None)
  }

  fun setStyleAtmosphereProperty(property: String, value: Value): Expected<String, None> {
    @Suppress("UNCHECKED_CAST")
    val properties = HashMap((styleAtmosphere?.contents as Map<String, Value>?) ?: emptyMap())
    properties[property] = value
    styleAtmosphere = Value(properties)
    return Expected.value(None)
  }

  fun setStyleTerrain(properties: Value): Expected<String, None> {
    styleTerrain = properties
    return Expected.value(None)
  }

  fun addStyleModel(modelId: String, modelUri: String): Expected<String, None> {
    styleModels[modelId] = modelUri
    return Expected.value(None)
  }

  /** The layer's property as stored: lists are expressions, "-transition" maps transitions. */
  fun getStyleLayerProperty(layerId: String, property: String): StylePropertyValue {
    @Suppress("UNCHECKED_CAST")
    val value = (styleLayers[layerId]?.contents as Map<String, Value>?)?.get(property)
      ?: return StylePropertyValue(Value.nullValue(), StylePropertyValueKind.UNDEFINED)
    val kind = when {
      value.contents is List<*> -> StylePropertyValueKind.EXPRESSION
      value.contents is Map<*, *> && property.endsWith("-transition") -> StylePropertyValueKind.TRANSITION
      else -> StylePropertyValueKind.CONSTANT
    }
    return StylePropertyValue(value, kind)
  }

  fun styleLayerExists(layerId: String): Boolean = styleLayers.containsKey(layerId)

  fun removeStyleLayer(layerId: String): Expected<String, None> {
    styleLayers.remove(layerId)
    return Expected.value(None)
  }

  fun addImage(imageId: String, bitmap: Bitmap): Expected<String, None> {
    styleImages[imageId] = bitmap
    return Expected.value(None)
  }

  fun removeStyleImage(imageId: String): Expected<String, None> {
    styleImages.remove(imageId)
    return Expected.value(None)
  }
}
