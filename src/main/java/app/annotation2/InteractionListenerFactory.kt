/*
 * Turns a layer id and its info map into a Mapbox layer interaction, picking click, drag or
 * long-click by the actionType fixed at construction. Each branch wraps a LayerListener for the
 * owner and map, tagged 0, 1 or 2.
 */
package app.annotation2

import com.mapbox.maps.ClickInteraction
import com.mapbox.maps.DragInteraction
import com.mapbox.maps.LongClickInteraction

class InteractionListenerFactory(
    val owner: AnnotationController,
    val actionType: Int,
) : Function2<String, Map<String, Any?>, Any> {

    override fun invoke(layerId: String, layerInfo: Map<String, Any?>): Any {
        return when (actionType) {
            0 -> {
                ClickInteraction.layer(
                    layerId,
                    null,
                    LayerListener(owner, layerInfo, 0)
                )
            }

            1 -> {
                // Drag alone also takes two DragHandlers for the same owner, tagged 0 and 1.
                DragInteraction.layer(
                    layerId,
                    null,
                    LayerListener(owner, layerInfo, 1),
                    DragHandler(owner, 0),
                    DragHandler(owner, 1)
                )
            }

            else -> {
                // Any actionType other than 0 or 1, such as 5 or -1, lands here.
                LongClickInteraction.layer(
                    layerId,
                    null,
                    LayerListener(owner, layerInfo, 2)
                )
            }
        }
    }
}
