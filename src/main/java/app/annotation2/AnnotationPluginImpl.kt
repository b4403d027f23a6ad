/*
 * Holds the map, an icon offset and weak references to the managers it created, so a listed
 * manager can still be garbage-collected.
 */
package app.annotation2

import app.annotation.impl.CustomizedAnnotationManager
import com.mapbox.maps.MapboxMap
import java.lang.ref.WeakReference

/** The map view's annotation plugin: the map its managers draw on, the icon offset and the managers made. */
class AnnotationPluginImpl(val delegateProvider: MapboxMap) {
    var offsetX: Float = 0f
    var offsetY: Float = 0f
    val annotationRefs = ArrayList<WeakReference<CustomizedAnnotationManager>>()
}
