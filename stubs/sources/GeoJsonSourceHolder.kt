// Stand-in for the Mapbox Maps SDK's style-extension Source under a renamed name: the Mapbox Maps SDK is not served.
package sources

import com.mapbox.maps.MapboxStyleManager

/** A style source by id: the base of the sources a map child builds. */
abstract class GeoJsonSourceHolder(@JvmField val sourceId: String) {
  /** Adds this source to the style. */
  open fun bindTo(delegate: MapboxStyleManager) {
    // Mapbox adds the source through addStyleSource instead, throwing on failure.
    delegate.styleSources[sourceId] = this
  }
}
