// Stand-in for the Mapbox Maps SDK's QueriedSourceFeature: the Mapbox Maps SDK is not served and its renderer cannot run on the JVM.
package com.mapbox.maps

/** A feature found by a source-features query. */
class QueriedSourceFeature(val queriedFeature: QueriedFeature)
