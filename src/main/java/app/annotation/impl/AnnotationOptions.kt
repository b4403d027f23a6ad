/*
 * Option holder for creating a point annotation; every field starts null and stays null unless the
 * caller sets it.
 */
package app.annotation.impl

import com.google.gson.JsonElement
import com.mapbox.geojson.Point
import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor

/** What a new point annotation is made of; only the geometry is required. */
class AnnotationOptions {
  var geometry: Point? = null
  var anchor: IconAnchor? = null
  var iconImage: String? = null
  var iconOffset: List<Double>? = null
  var iconSize: Double? = null
  var symbolSortKey: Double? = null
  var data: JsonElement? = null
}
