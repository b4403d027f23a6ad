// Stand-in for the Mapbox Maps SDK's LocationIndicatorLayer wrapper (renamed): the Mapbox Maps SDK is not served.
package puck

import com.mapbox.bindgen.Value
import com.mapbox.maps.LayerPosition
import com.mapbox.maps.MapboxStyleManager
import com.mapbox.maps.Style
import layers.StyleLayer

/** The location indicator layer: its properties by name, and the style it is in. */
class LocationIndicatorLayer(val layerId: String) : StyleLayer {
  val properties: MutableMap<String, Value> = HashMap()

  /** The style the layer belongs to, or null. */
  var style: Style? = null

  /** Where the layer was last added. */
  var position: LayerPosition? = null

  fun setProperty(name: String, value: Value) {
    properties[name] = value
  }

  override fun bindTo(style: MapboxStyleManager, position: LayerPosition?) {
    this.position = position
    style.styleLayers[layerId] = Value(HashMap<String, Value>(properties))
  }

  companion object {
    /** A transition with no duration and no delay. */
    @JvmStatic
    fun defaultTransition(): Value =
      Value(hashMapOf("duration" to Value(0L), "delay" to Value(0L)))
  }
}
