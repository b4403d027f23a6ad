/*
 * Moves a point annotation along a drag for AnnotationController. With actionType 0 it reads the
 * gesture snapshot and map size that the controller keeps. It ends the drag with a DRAG_END
 * dispatch when there are several pointers, the annotation isn't draggable or the pointer leaves
 * the map. Otherwise it sets the annotation's point to the map coordinate under the first pointer,
 * redraws it and sends an annotationdrag event to each coordinator item with the same mapboxID.
 */
package app.annotation2

import mapannotations.AnnotationItem
import gestures.AnnotationDataE
import android.graphics.PointF
import com.mapbox.maps.InteractionContext
import com.mapbox.maps.PlatformEventInfo
import com.mapbox.maps.PlatformEventType
import com.mapbox.maps.ScreenCoordinate

/**
 * actionType 0 moves the dragged annotation to the gesture point; any other value only ends the
 * drag.
 */
class DragHandler(
    val owner: AnnotationController,
    val actionType: Int
) : Function1<InteractionContext, Unit> {

    /**
     * All input comes from owner: draggedAnnotation is set by LayerListener, and gestureDetector
     * and the map size are set on each move. Before any move pointerIds is empty, so for a
     * draggable annotation foundElement below is null and the call returns without moving
     * anything.
     */
    override fun invoke(context: InteractionContext) {
        when (actionType) {
            0 -> {
                val drag = owner.draggedAnnotation
                // Nothing happens when no annotation is being dragged.
                if (drag != null) {
                    val detector = owner.gestureDetector
                    // DRAG_END is reported at the focal point, but the move itself follows the
                    // first pointer's position.
                    val touchPoint = ScreenCoordinate(
                        detector.focalPoint.x.toDouble(),
                        detector.focalPoint.y.toDouble()
                    )
                    // Index 0 is the first key of the last snapshot's move map, in that map's
                    // iteration order.
                    val elementIds = detector.pointerIds
                    val numElements = elementIds.size
                    val dispatcher = owner.eventDispatcher

                    // More than one pointer, or a non-draggable annotation, ends the drag and
                    // dispatches DRAG_END at the focal point.
                    if (numElements > 1 || !drag.draggable) {
                        owner.endDrag()
                        dispatcher.dispatch(
                            PlatformEventInfo(
                                PlatformEventType.DRAG_END,
                                touchPoint
                            )
                        )
                        return
                    }

                    // Only the first pointer's move object is used, and only while a gesture is in
                    // progress.
                    val foundElement: AnnotationDataE? =
                        if (detector.inProgress && elementIds.size > 0) {
                            detector.moveObjects[elementIds[0]]
                        } else {
                            null
                        }

                    // Nothing moves when no move object was found.
                    if (foundElement == null) {
                        return
                    }
                    // This is the pointer's pixel position. It is checked against the map size
                    // last taken in follow() and then turned into a map coordinate.
                    val screenCoord = PointF(foundElement.currentX, foundElement.currentY)

                    // Bounds are inclusive: exactly 0 or mapWidth still counts as inside.
                    if (screenCoord.x < 0.0f || screenCoord.y < 0.0f ||
                        screenCoord.x > owner.mapWidth || screenCoord.y > owner.mapHeight
                    ) {
                        // With mapWidth 1080, x 1080.0 keeps the drag and x 1080.5 ends it.
                        owner.endDrag()
                        dispatcher.dispatch(
                            PlatformEventInfo(
                                PlatformEventType.DRAG_END,
                                touchPoint
                            )
                        )
                        return
                    }

                    // On the first move the annotation passes from annotations to
                    // draggedAnnotations; later calls skip this because the key is gone.
                    if (owner.annotations.containsKey(drag.id)) {
                        owner.annotations.remove(drag.id)
                        owner.draggedAnnotations[drag.id] = drag
                        owner.refreshAnnotations()
                        owner.refreshDraggedAnnotations()
                    }

                    // The point under that pixel, as the map's current camera places it.
                    val mapCoord = owner.mapView.mapboxMap.coordinateForPixel(
                        ScreenCoordinate(screenCoord.x.toDouble(), screenCoord.y.toDouble())
                    )

                    // Coordinates beyond the Web Mercator latitude limit are discarded.
                    val validCoord = if (mapCoord.latitude() > 85.05112877980659 ||
                        mapCoord.latitude() < -85.05112877980659
                    ) {
                        null
                    } else {
                        mapCoord
                    }

                    if (validCoord != null) {
                        // The point is set before refreshing so the redraw shows the new position.
                        drag.point = validCoord
                        // Rebuilds draggedData and, when the controller has a manager, that
                        // manager's active GeoJSON, so the map shows the move.
                        owner.refreshDraggedAnnotations()

                        // Every coordinator is searched in full, so each one holding an item with
                        // this mapboxID gets its own annotationdrag event.
                        for (layerListenerService in owner.annotationListeners) {
                            val service = layerListenerService.annotationManager
                            var matchedItem: AnnotationItem? = null

                            // If several items share the mapboxID, the last one found wins.
                            for (key in service.items.keys) {
                                val item = service.items[key]
                                if (drag.id == item?.mapboxID) {
                                    matchedItem = item
                                }
                            }

                            if (matchedItem != null) {
                                // The coordinate is updated before makeEvent so the event is built
                                // from the new position.
                                matchedItem.coordinate = matchedItem.annotation!!.point
                                val dragEvent = matchedItem.makeEvent("annotationdrag")
                                matchedItem.manager.handleEvent(dragEvent)
                            }
                        }
                    }
                }
            }

            else -> {
                // endDrag runs even when nothing is being dragged. It then re-adds an empty set
                // and rebuilds both collections, with no DRAG_END dispatch.
                owner.endDrag()
            }
        }
    }
}
