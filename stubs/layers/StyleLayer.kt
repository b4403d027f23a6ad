// Stand-in for the Mapbox Maps SDK's style Layer base (renamed): the Mapbox Maps SDK is not served.
package layers

import com.mapbox.bindgen.Value
import com.mapbox.maps.LayerPosition
import com.mapbox.maps.MapboxStyleManager

/** A style layer: an id and properties, added to a style at a position. */
abstract class StyleLayer(val layerId: String) {
  val properties: MutableMap<String, Value> = HashMap()

  /** Adds the layer, with its properties, to [style]; [position] is where it goes among the others. */
  open fun bindTo(style: MapboxStyleManager, position: LayerPosition?) {
    // Adding fails silently here, while the SDK's Layer.bindTo throws MapboxStyleException.
    style.putStyleLayer(layerId, Value(HashMap(properties)), position)
  }
}
