// Stand-in for the Mapbox Maps SDK's Atmosphere under a renamed name: the Mapbox Maps SDK is not served.
package spec

import com.mapbox.maps.MapboxStyleManager
import properties.SourceProperty

/** The style's atmosphere: its properties, written through to the style once it has one. */
class AtmosphereSpec {
  var style: MapboxStyleManager? = null

  val properties = HashMap<String, SourceProperty>()

  fun setProperty(property: SourceProperty) {
    properties[property.name] = property
    style?.setStyleAtmosphereProperty(property.name, property.value)
  }
}
