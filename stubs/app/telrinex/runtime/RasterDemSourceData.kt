// Stand-in for the Mapbox Maps SDK's RasterDemSource under a renamed name: the Mapbox Maps SDK is not served.
package app.telrinex.runtime

import app.bridge.MixedHandler
import properties.SourceProperty
import sources.GeoJsonSourceHolder

/** A raster elevation source, built from its builder: the id (primary) and the source properties (secondary). */
class RasterDemSourceData(builder: MixedHandler) : GeoJsonSourceHolder(builder.primary as String) {
  @Suppress("UNCHECKED_CAST")
  val sourceProperties: Map<String, SourceProperty> = HashMap(builder.secondary as HashMap<String, SourceProperty>)

  override fun toString() = "raster-dem ${sourceProperties.values}"
}
