// Stand-in for the Mapbox Maps SDK's DragInteraction: the Mapbox Maps SDK is not served and its renderer cannot run on the JVM.
package com.mapbox.maps

import com.mapbox.bindgen.Value
import com.mapbox.maps.interactions.FeaturesetFeature

/** A drag that starts on a feature of a layer: [onDragBegin] answers whether it takes the drag, then [onDrag] and [onDragEnd] follow it. */
class DragInteraction private constructor(
  layerId: String,
  filter: Value?,
  val onDragBegin: (FeaturesetFeature, InteractionContext) -> Boolean,
  val onDrag: (InteractionContext) -> Unit,
  val onDragEnd: (InteractionContext) -> Unit,
) : MapInteraction(layerId, filter) {
  companion object {
    @JvmStatic
    fun layer(
      id: String,
      filter: Value?,
      onDragBegin: (FeaturesetFeature, InteractionContext) -> Boolean,
      onDrag: (InteractionContext) -> Unit,
      onDragEnd: (InteractionContext) -> Unit,
    ): DragInteraction = DragInteraction(id, filter, onDragBegin, onDrag, onDragEnd)
  }
}
