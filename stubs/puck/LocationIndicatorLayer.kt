// Stand-in for the Mapbox Maps SDK's LocationIndicatorLayer (renamed): the Mapbox Maps SDK is not served.
package puck

import com.mapbox.bindgen.Value
import com.mapbox.maps.LayerPosition
import com.mapbox.maps.MapboxStyleManager
import com.mapbox.maps.Style
import layers.StyleLayer

/** The location indicator layer: its properties by name, and the style it is in. */
class LocationIndicatorLayer(layerId: String) : StyleLayer(layerId) {
  /** The style the layer belongs to, or null. */
  var style: Style? = null

  /** Sets a property, also in the style once the layer is in it. */
  fun setProperty(name: String, value: Value) {
    properties[name] = value
    style?.takeIf { it.styleLayerExists(layerId) }?.styleLayers?.put(layerId, Value(HashMap(properties)))
  }

  override fun bindTo(style: MapboxStyleManager, position: LayerPosition?) {
    super.bindTo(style, position)
    if (style is Style) {
      this.style = style
    }
  }

  companion object {
    /** A transition with no duration and no delay. */
    @JvmStatic
    fun defaultTransition(): Value =
      Value(hashMapOf("duration" to Value(0L), "delay" to Value(0L)))
  }
}
