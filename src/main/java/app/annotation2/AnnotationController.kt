package app.annotation2

import android.graphics.PointF
import app.annotation.impl.Annotation
import com.mapbox.geojson.FeatureCollection
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxMap
import gestures.AnnotationDataE
import mapannotations.AnnotationCoordinator

/**
 * Follows the drag of point annotations on [mapView]: the annotations on the map, the ones being
 * dragged (drawn from their own data while they move) and the move gesture.
 */
class AnnotationController(val mapView: MapView) {
    var draggedAnnotation: Annotation? = null
    val gestureDetector = MoveGesture()
    var mapWidth: Float = 0f
    var mapHeight: Float = 0f
    val annotations = LinkedHashMap<String, Annotation>()
    val draggedAnnotations = LinkedHashMap<String, Annotation>()
    val annotationListeners = ArrayList<AnnotationCoordinator>()
    var annotationData: FeatureCollection = FeatureCollection.fromFeatures(ArrayList())
        private set
    var draggedData: FeatureCollection = FeatureCollection.fromFeatures(ArrayList())
        private set

    /** The map the drag's input events go to. */
    val eventDispatcher: MapboxMap
        get() = mapView.mapboxMap

    fun refreshAnnotations() {
        annotationData = FeatureCollection.fromFeatures(annotations.values.map { it.toFeature() })
    }

    fun refreshDraggedAnnotations() {
        draggedData = FeatureCollection.fromFeatures(draggedAnnotations.values.map { it.toFeature() })
    }

    /** Ends the drag: the dragged annotations go back among the others. */
    fun endDrag() {
        draggedAnnotation = null
        annotations.putAll(draggedAnnotations)
        draggedAnnotations.clear()
        refreshAnnotations()
        refreshDraggedAnnotations()
    }

    /** The move gesture: its focal point, its pointers (in order) and where each pointer is now. */
    class MoveGesture {
        var focalPoint = PointF()
        val pointerIds = ArrayList<Int>()
        var inProgress = false
        val moveObjects = HashMap<Int, AnnotationDataE>()
    }
}
