/*
 * Holds one point annotation's state and turns it into a GeoJSON Feature whose properties are a
 * deep copy of jsonObject, so later edits to jsonObject don't alter features already built.
 */
package app.annotation.impl

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.mapbox.geojson.Feature
import com.mapbox.geojson.Point

/** A point annotation: its id, the manager that shows it, its icon properties and its point. */
class Annotation(val id: String, val manager: CustomizedAnnotationManager, val jsonObject: JsonObject, var point: Point) {
  /** The caller's own data, kept with the annotation. */
  var data: JsonElement? = null

  /** Whether a drag may move it. */
  var draggable: Boolean = false

  /** The annotation as a GeoJSON feature: its point, its icon properties and its id. */
  fun toFeature(): Feature = Feature.fromGeometry(point, jsonObject.deepCopy(), id)

  /**
   * The point is printed as GeoJSON text.
   */
  override fun toString(): String = "Annotation(id=$id, point=${point.toJson()}, properties=$jsonObject)"
}
