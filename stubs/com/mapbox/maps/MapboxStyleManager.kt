// Stand-in for the Mapbox Maps SDK's MapboxStyleManager: the Mapbox Maps SDK is not served and its renderer cannot run on the JVM.
package com.mapbox.maps

import com.mapbox.bindgen.Expected
import com.mapbox.bindgen.None
import com.mapbox.bindgen.Value

/** The style's state: its URI or JSON, projection, atmosphere, terrain and 3D models. */
open class MapboxStyleManager {
  var styleURI: String = ""
  var styleJSON: String = ""
  var styleProjection: Value? = null
  var styleAtmosphere: Value? = null
  var styleTerrain: Value? = null
  val styleModels = LinkedHashMap<String, String>()

  fun setStyleProjection(properties: Value): Expected<String, None> {
    styleProjection = properties
    return Expected.value(None)
  }

  fun setStyleAtmosphere(properties: Value): Expected<String, None> {
    styleAtmosphere = properties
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
}
