// Stand-in for the Mapbox Maps SDK's LongClickInteraction: the Mapbox Maps SDK is not served and its renderer cannot run on the JVM.
package com.mapbox.maps

import com.mapbox.bindgen.Value
import com.mapbox.maps.interactions.FeaturesetFeature

/** A long click on a feature of a layer; [onLongClick] answers whether it handled the click. */
class LongClickInteraction private constructor(
  layerId: String,
  filter: Value?,
  val onLongClick: (FeaturesetFeature, InteractionContext) -> Boolean,
) : MapInteraction(layerId, filter) {
  companion object {
    @JvmStatic
    fun layer(id: String, filter: Value?, onLongClick: (FeaturesetFeature, InteractionContext) -> Boolean): LongClickInteraction =
      LongClickInteraction(id, filter, onLongClick)
  }
}
