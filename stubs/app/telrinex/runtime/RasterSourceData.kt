// Stand-in for the Mapbox Maps SDK's RasterSource under a renamed name: the Mapbox Maps SDK is not served.
package app.telrinex.runtime

import properties.SourceProperty
import sources.GeoJsonSourceHolder

/** A raster source: its id and the source and layer properties it is added with. */
class RasterSourceData(sourceId: String, @JvmField val flags: Int) : GeoJsonSourceHolder(sourceId) {
  private val sourceProperties = HashMap<String?, SourceProperty?>()
  private val layerProperties = HashMap<String?, SourceProperty?>()

  fun sourceProperties(): MutableMap<String?, SourceProperty?> = sourceProperties

  fun layerProperties(): MutableMap<String?, SourceProperty?> = layerProperties

  override fun toString() = "raster ${sourceProperties.values}"
}
