// Stand-in for the Mapbox Maps SDK's LocationIndicatorLayer wrapper (renamed): the Mapbox Maps SDK is not served.
package puck

import com.mapbox.bindgen.Value
import com.mapbox.maps.Style

/** The location indicator layer: its properties by name, and the style it is in. */
class LocationIndicatorLayer(val layerId: String) {
  val properties: MutableMap<String, Value> = HashMap()

  /** The style the layer belongs to, or null. */
  var style: Style? = null

  fun setProperty(name: String, value: Value) {
    properties[name] = value
  }

  companion object {
    /** A transition with no duration and no delay. */
    @JvmStatic
    fun defaultTransition(): Value =
      Value(hashMapOf("duration" to Value(0L), "delay" to Value(0L)))
  }
}
