// Stand-in for the Mapbox Maps SDK's style Layer (renamed): the Mapbox Maps SDK is not served.
package layers

import com.mapbox.maps.LayerPosition
import com.mapbox.maps.MapboxStyleManager

/** A style layer that can be added to a style at a position. */
interface StyleLayer {
  /** Adds the layer to the style, above, below or at the position; null puts it on top. */
  fun bindTo(style: MapboxStyleManager, position: LayerPosition?)
}
