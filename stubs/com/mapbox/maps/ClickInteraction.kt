// Stand-in for the Mapbox Maps SDK's ClickInteraction: the Mapbox Maps SDK is not served and its renderer cannot run on the JVM.
package com.mapbox.maps

import com.mapbox.bindgen.Value
import com.mapbox.maps.interactions.FeaturesetFeature

/** A click on a feature of a layer; [onClick] answers whether it handled the click. */
class ClickInteraction private constructor(
  layerId: String,
  filter: Value?,
  val onClick: (FeaturesetFeature, InteractionContext) -> Boolean,
) : MapInteraction(layerId, filter) {
  companion object {
    @JvmStatic
    fun layer(id: String, filter: Value?, onClick: (FeaturesetFeature, InteractionContext) -> Boolean): ClickInteraction =
      ClickInteraction(id, filter, onClick)
  }
}
