// Stand-in for the Mapbox Maps SDK's PropertyValue under a renamed name: the Mapbox Maps SDK is not served.
package properties

import com.mapbox.bindgen.Value
import com.mapbox.maps.extension.style.utils.TypeUtils

/** One style property: its name and its value as a style value. */
class SourceProperty(val name: String, propertyValue: Any) {
  val value: Value = TypeUtils.wrapToValue(propertyValue)

  override fun toString() = "$name = $value"
}
