// Stand-in for the Mapbox Maps SDK's GeoJSONSourceData: the Mapbox Maps SDK is not served and its renderer cannot run on the JVM.
package com.mapbox.maps

/** The data of a GeoJSON source: GeoJSON text, a geometry, a feature or a list of features. */
class GeoJSONSourceData(val contents: Any)
