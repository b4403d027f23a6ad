/*
 * Keeps active and inactive point annotations in insertion-ordered maps and turns each map into a
 * FeatureCollection. Only the active one reaches the map: updateActive rebuilds activeData and
 * sets it on the GeoJSON source that init binds to the style, along with a symbol layer reading
 * from it. updateInactive rebuilds inactiveData alone. Callers change a map first and then call
 * its update, because the collections change only there.
 */
package app.annotation.impl

import app.annotation.ManagerEventListener
import app.annotation.ManagerStyleListener
import app.annotation2.AnnotationConfig
import app.telrinex.runtime.GeoJsonSourceHolder
import app.telrinex.runtime.SourceBuilder
import com.mapbox.bindgen.Value
import com.mapbox.geojson.FeatureCollection
import com.mapbox.maps.MapboxMap

/**
 * Keeps the active and inactive point annotations of one layer and the GeoJSON each set is drawn
 * from, which [updateActive] and [updateInactive] rebuild.
 */
class CustomizedAnnotationManager(val delegateProvider: MapboxMap, val config: AnnotationConfig) {
  var offsetX: Float = 0f
  var offsetY: Float = 0f
  val styleListeners = ArrayList<ManagerStyleListener>()
  val eventListeners = ArrayList<ManagerEventListener>()
  val activeAnnotations = LinkedHashMap<String, Annotation>()
  val inactiveAnnotations = LinkedHashMap<String, Annotation>()
  var activeData: FeatureCollection = FeatureCollection.fromFeatures(ArrayList())
    private set
  var inactiveData: FeatureCollection = FeatureCollection.fromFeatures(ArrayList())
    private set

  /** The GeoJSON source the active annotations are drawn from, with a symbol layer of the same id. */
  val source: GeoJsonSourceHolder = SourceBuilder(LAYER_ID).build()

  init {
    // If the map has no style yet, neither the source nor the layer is added.
    delegateProvider.style?.let { style ->
      source.bindTo(style)
      // The layer names its source by id, so the source is bound first.
      style.addStyleLayer(Value(hashMapOf("id" to Value(LAYER_ID), "type" to Value("symbol"), "source" to Value(LAYER_ID))), null)
    }
  }

  /** Rebuilds the active annotations' GeoJSON and sets it as the source's data. */
  fun updateActive() {
    activeData = FeatureCollection.fromFeatures(activeAnnotations.values.map { it.toFeature() })
    source.featureCollection(activeData)
  }

  fun updateInactive() {
    inactiveData = FeatureCollection.fromFeatures(inactiveAnnotations.values.map { it.toFeature() })
  }

  companion object {
    /** The id of the annotations' layer and source (as AnnotationConfig names it). */
    const val LAYER_ID = "TELRINEX-mapview-annotations"
  }
}
