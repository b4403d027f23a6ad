/*
 * Links a point-annotation child to its map events by building the selected and deselected events
 * that JavaScript receives, addressed by viewTag and carrying the child's id.
 */
package app.annotation

import app.annotation.impl.Annotation
import com.facebook.react.bridge.Arguments
import events.MapEvent
import events.MapEventHandler

/**
 * A point-annotation child as the plugin sees it: the annotation it is linked to, the plugin that
 * made it and the handler its events go to.
 */
class AnnotationHandle(val eventHandler: MapEventHandler, val viewTag: Int, val id: String?) {
  var linkedAnnotation: Annotation? = null
  var plugin: AnnotationPlugin? = null

  /** The event telling JavaScript that this annotation was selected or deselected. */
  fun buildEvent(selected: Boolean): MapEvent {
    val payload = Arguments.createMap()
    payload.putString("id", id)
    // Both events carry the same one-field payload; only the two event names change with the
    // selection.
    return if (selected) {
      MapEvent(viewTag, "topMapboxPointAnnotationSelected", "annotationselected", payload)
    } else {
      MapEvent(viewTag, "topMapboxPointAnnotationDeselected", "annotationdeselected", payload)
    }
  }
}
