/*
 * Answers whether the controller takes input on a layer feature, and for a drag start on a
 * draggable annotation marks that annotation as the dragged one.
 */
package app.annotation2

import com.mapbox.maps.InteractionContext
import com.mapbox.maps.interactions.FeaturesetFeature

/**
 * The handler of a click (kind 0), a drag start (kind 1) or a long click (other kinds) on the
 * annotation layer described by [layerInfo]; it answers whether it took the input.
 */
class LayerListener(
    val owner: AnnotationController,
    val layerInfo: Map<String, Any?>,
    val kind: Int,
) : (FeaturesetFeature, InteractionContext) -> Boolean {

    override fun invoke(feature: FeaturesetFeature, context: InteractionContext): Boolean {
        // Only features that are annotations of the controller are taken.
        val annotation = owner.annotations[feature.id?.id] ?: return false
        if (kind == 1) {
            // A drag starts only on a draggable annotation.
            if (!annotation.draggable) {
                return false
            }
            owner.draggedAnnotation = annotation
        }
        return true
    }
}
