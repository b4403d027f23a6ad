// Stand-in for the Mapbox Maps SDK's style-extension Source under a renamed name: the Mapbox Maps SDK is not served.
package sources

/** A style source by id: the base of the sources a map child builds. */
abstract class GeoJsonSourceHolder(@JvmField val sourceId: String)
