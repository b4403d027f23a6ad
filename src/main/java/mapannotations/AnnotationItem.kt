/*
 * Builds the bridge events of one point annotation. Each event carries the shown annotation's id
 * and, once a coordinate is set, that coordinate as [longitude, latitude]. The event is addressed
 * to the native view tag under a top-level name derived from the event type.
 */
package mapannotations

import app.annotation.impl.Annotation
import com.facebook.react.bridge.Arguments
import com.mapbox.geojson.Point
import events.MapEvent
import events.MapEventHandler

/**
 * A point-annotation child of the map view: the annotation it shows, its coordinate and the
 * handler its events go to.
 */
class AnnotationItem(val manager: MapEventHandler, val viewTag: Int) {
    var annotation: Annotation? = null
    var coordinate: Point? = null

    /** The id of the annotation shown, null while none is. */
    val mapboxID: String?
        get() = annotation?.id

    /** An event of this annotation ("annotationdrag"...) with its id and coordinate [longitude, latitude]. */
    fun makeEvent(type: String): MapEvent {
        val payload = Arguments.createMap()
        payload.putString("id", mapboxID)
        val point = coordinate
        // Without a coordinate, the payload carries the id only.
        if (point != null) {
            val coordinates = Arguments.createArray()
            coordinates.pushDouble(point.longitude())
            coordinates.pushDouble(point.latitude())
            payload.putArray("coordinates", coordinates)
        }
        // Example: "annotationdrag" loses its prefix, is capitalised to "Drag" and gives
        // "topMapboxPointAnnotationDrag"; a type without the prefix is only capitalised.
        val name = "topMapboxPointAnnotation" + type.removePrefix("annotation").replaceFirstChar { it.uppercase() }
        return MapEvent(viewTag, name, type, payload)
    }
}
