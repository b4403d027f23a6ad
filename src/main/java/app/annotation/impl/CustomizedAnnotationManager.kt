package app.annotation.impl

import app.annotation.ManagerEventListener
import app.annotation.ManagerStyleListener
import app.annotation2.AnnotationConfig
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

  fun updateActive() {
    activeData = FeatureCollection.fromFeatures(activeAnnotations.values.map { it.toFeature() })
  }

  fun updateInactive() {
    inactiveData = FeatureCollection.fromFeatures(inactiveAnnotations.values.map { it.toFeature() })
  }
}
