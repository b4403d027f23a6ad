// Stand-in for the Mapbox Maps SDK's FeaturesetFeature: the Mapbox Maps SDK is not served and its renderer cannot run on the JVM.
package com.mapbox.maps.interactions

import com.google.gson.JsonObject
import com.mapbox.geojson.Geometry

/** A rendered feature an interaction hit: its id, geometry and properties. */
class FeaturesetFeature(val id: FeaturesetFeatureId?, val geometry: Geometry, val properties: JsonObject)

/** The id of a rendered feature, within its namespace. */
data class FeaturesetFeatureId(val id: String, val namespace: String?)
