// Stand-in for the Mapbox Maps SDK's QueriedFeature: the Mapbox Maps SDK is not served and its renderer cannot run on the JVM.
package com.mapbox.maps

import com.mapbox.geojson.Feature

/** A feature found by a query, with the source it came from. */
class QueriedFeature(val feature: Feature, val source: String, val sourceLayer: String?)
