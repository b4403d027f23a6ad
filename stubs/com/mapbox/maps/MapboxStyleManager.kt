// Stand-in for the Mapbox Maps SDK's MapboxStyleManager: the Mapbox Maps SDK is not served and its renderer cannot run on the JVM.
package com.mapbox.maps

import android.graphics.Bitmap
import com.google.gson.JsonPrimitive
import com.mapbox.bindgen.Expected
import com.mapbox.bindgen.None
import com.mapbox.bindgen.Value
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.Geometry
import org.json.JSONArray
import org.json.JSONObject
import sources.GeoJsonSourceHolder

/** The style's state: its URI or JSON, projection, atmosphere, terrain, 3D models, layers and the features of its sources. */
open class MapboxStyleManager {
  var styleURI: String = ""

  /** The style JSON; setting it takes the layers (layout and paint properties flattened) and the inline GeoJSON of its sources. */
  var styleJSON: String = ""
    set(value) {
      // Layers and source features from earlier JSON are kept in this stub. In the SDK, setting
      // the style JSON loads a whole new style.
      field = value
      val json = JSONObject(value)
      json.optJSONObject("sources")?.let { sources ->
        sources.keys().forEach { id -> sources.getJSONObject(id).opt("data")?.let { sourceFeatures[id] = features(it.toString()) } }
      }
      val layers = json.optJSONArray("layers") ?: JSONArray()
      for (index in 0 until layers.length()) {
        val layer = layers.getJSONObject(index)
        for (part in listOf("layout", "paint")) layer.remove(part)?.let { properties -> (properties as JSONObject).keys().forEach { layer.put(it, properties.get(it)) } }
        styleLayers[layer.getString("id")] = toValue(layer)
      }
    }

  /** The features of each source, by source id. */
  val sourceFeatures = LinkedHashMap<String, List<Feature>>()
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
    if (!styleSources.containsKey(sourceId)) return Expected.error("Source $sourceId is not in the style")
    styleGeoJSONSourceData[sourceId] = dataId to data
    sourceFeatures[sourceId] = when (val contents = data.contents) {
      is String -> features(contents)
      is Feature -> listOf(contents)
      is Geometry -> listOf(Feature.fromGeometry(contents))
      else -> (contents as List<*>).filterIsInstance<Feature>()
    }
    return Expected.value(None)
  }

  fun removeStyleSource(sourceId: String): Expected<String, None> {
    // Succeeds even when the source is missing or a layer still uses it, unlike the SDK, which
    // returns an error in both cases.
    styleSources.remove(sourceId)
    sourceFeatures.remove(sourceId)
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

  fun setStyleLayerProperty(layerId: String, property: String, value: Value): Expected<String, None> {
    @Suppress("UNCHECKED_CAST")
    val layer = styleLayers[layerId]?.contents as HashMap<String, Value>? ?: return Expected.error("Layer $layerId is not in the style")
    // Any property name and value is stored here. The SDK refuses unknown properties and values of
    // the wrong type.
    layer[property] = value
    return Expected.value(None)
  }

  /** Adds a layer, its properties a map with its "id", at [position]. */
  fun addStyleLayer(parameters: Value, position: LayerPosition?): Expected<String, None> {
    // A layer whose id is already in the style is replaced here. The SDK returns an error instead.
    @Suppress("UNCHECKED_CAST")
    putStyleLayer((parameters.contents as Map<String, Value>).getValue("id").contents as String, parameters, position)
    return Expected.value(None)
  }

  /**
   * Puts [layer] under [layerId] in the layer order, bottom first: above or below the layer that
   * [position] names, at its index, or on top when it names none or a layer the style lacks.
   */
  fun putStyleLayer(layerId: String, layer: Value, position: LayerPosition?) {
    styleLayers.remove(layerId)
    val entries = styleLayers.toList()
    val ids = entries.map { it.first }
    val index = when {
      position?.above in ids -> ids.indexOf(position?.above) + 1
      position?.below in ids -> ids.indexOf(position?.below)
      position?.at != null -> position.at.coerceIn(0, ids.size)
      else -> ids.size
    }
    styleLayers.clear()
    (entries.take(index) + (layerId to layer) + entries.drop(index)).forEach { styleLayers[it.first] = it.second }
  }

  fun styleLayerExists(layerId: String): Boolean = styleLayers.containsKey(layerId)

  fun removeStyleLayer(layerId: String): Expected<String, None> {
    // Succeeds for a layer the style lacks, unlike the SDK, which returns an error.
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

  /** Whether the feature passes a filter expression: all, any, !, has, == and != over ["get", key] and literals. */
  fun matches(feature: Feature, filter: Value?): Boolean {
    @Suppress("UNCHECKED_CAST")
    val expression = filter?.contents as List<Value>? ?: return true
    val args = expression.drop(1)
    return when (expression[0].contents) {
      "all" -> args.all { matches(feature, it) }
      "any" -> args.any { matches(feature, it) }
      "!" -> !matches(feature, args[0])
      "has" -> feature.hasProperty(args[0].contents as String)
      "==" -> operand(feature, args[0]) == operand(feature, args[1])
      "!=" -> operand(feature, args[0]) != operand(feature, args[1])
      else -> throw IllegalArgumentException("Unsupported filter ${expression[0]}")
    }
  }

  private fun operand(feature: Feature, value: Value): Any? {
    val contents = value.contents
    if (contents is List<*> && (contents[0] as Value).contents == "get") {
      val property = feature.getProperty((contents[1] as Value).contents as String) as? JsonPrimitive ?: return null
      return if (property.isNumber) property.asDouble else if (property.isBoolean) property.asBoolean else property.asString
    }
    return if (contents is Number) contents.toDouble() else contents
  }

  private fun features(geoJson: String): List<Feature> =
    when (JSONObject(geoJson).getString("type")) {
      "FeatureCollection" -> FeatureCollection.fromJson(geoJson).features().orEmpty()
      "Feature" -> listOf(Feature.fromJson(geoJson))
      else -> listOf(Feature.fromJson("{\"type\":\"Feature\",\"geometry\":$geoJson}"))
    }

  private fun toValue(json: Any?): Value =
    when (json) {
      is JSONObject -> Value(HashMap(json.keys().asSequence().associateWith { toValue(json.get(it)) }))
      is JSONArray -> Value((0 until json.length()).map { toValue(json.get(it)) })
      is Boolean -> Value(json)
      is Int, is Long -> Value((json as Number).toLong())
      is Number -> Value(json.toDouble())
      null, JSONObject.NULL -> Value.nullValue()
      else -> Value(json.toString())
    }
}
