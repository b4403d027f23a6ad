/*
 * Tracks the drag of point annotations on one map view. LayerListener sets draggedAnnotation when
 * a drag starts, the gestures plugin's move listener copies each move and the map size into this
 * object, and DragHandler reads both to move the annotation. During a drag the annotation sits in
 * draggedAnnotations instead of annotations, and endDrag puts it back. annotationData and
 * draggedData are rebuilt from those maps only by the refresh methods, and only
 * refreshDraggedAnnotations also updates the manager's source.
 */
package app.annotation2

import android.graphics.PointF
import app.annotation.impl.Annotation
import app.annotation.impl.CustomizedAnnotationManager
import com.mapbox.maps.MapInteraction
import com.mapbox.maps.plugin.gestures.GesturesPlugin
import com.mapbox.maps.plugin.gestures.OnMoveListener
import z7.c_2
import com.mapbox.geojson.FeatureCollection
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxMap
import gestures.AnnotationDataE
import mapannotations.AnnotationCoordinator

/**
 * Follows the drag of point annotations on [mapView]: the annotations on the map, the ones being
 * dragged (drawn from their own data while they move) and the move gesture.
 */
class AnnotationController(val mapView: MapView, val manager: CustomizedAnnotationManager? = null) {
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

    init {
        // The gestures plugin must be installed. follow runs on every move and at move end, so
        // gestureDetector holds the most recent snapshot.
        mapView.getPlugin<GesturesPlugin>("MAPBOX_GESTURES_PLUGIN_ID")!!.addOnMoveListener(object : OnMoveListener {
            override fun onMove(detector: c_2): Boolean {
                follow(detector)
                return false
            }

            override fun onMoveEnd(detector: c_2) = follow(detector)
        })
    }

    /** Takes the map's move gesture as it is now, and the map's size. */
    private fun follow(detector: c_2) {
        mapWidth = mapView.width.toFloat()
        mapHeight = mapView.height.toFloat()
        gestureDetector.focalPoint = PointF(detector.focalPoint.x, detector.focalPoint.y)
        gestureDetector.inProgress = detector.q
        // Both collections are cleared before refilling so that pointers from an earlier snapshot
        // don't linger; pointerIds follows the key order of the detector's map.
        gestureDetector.pointerIds.clear()
        gestureDetector.pointerIds.addAll(detector.moveObjects.keys)
        gestureDetector.moveObjects.clear()
        gestureDetector.moveObjects.putAll(detector.moveObjects)
    }

    /** Adds the click (0), drag (1) and long click (2) interactions on the annotations' layer to the map. */
    fun addInteractions(layerId: String) {
        for (kind in 0..2) {
            // The factory's result is cast to MapInteraction, which throws ClassCastException if
            // it is anything else.
            mapView.mapboxMap.addInteraction(InteractionListenerFactory(this, kind)(layerId, emptyMap()) as MapInteraction)
        }
    }

    /** The map the drag's input events go to. */
    val eventDispatcher: MapboxMap
        get() = mapView.mapboxMap

    fun refreshAnnotations() {
        // Only rebuilds the collection; nothing here pushes it to the map.
        annotationData = FeatureCollection.fromFeatures(annotations.values.map { it.toFeature() })
    }

    /** Also draws the dragged annotations where they are now, through the manager they were made by. */
    fun refreshDraggedAnnotations() {
        draggedData = FeatureCollection.fromFeatures(draggedAnnotations.values.map { it.toFeature() })
        // With no manager only draggedData changes; otherwise the manager's active GeoJSON is
        // rebuilt and set on its source as well.
        manager?.updateActive()
    }

    /** Ends the drag: the dragged annotations go back among the others. */
    fun endDrag() {
        draggedAnnotation = null
        // The drag removed these annotations from annotations, so they come back at the end of its
        // insertion order and annotationData lists them last.
        annotations.putAll(draggedAnnotations)
        // The map is cleared before the refresh, so draggedData comes out empty.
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
