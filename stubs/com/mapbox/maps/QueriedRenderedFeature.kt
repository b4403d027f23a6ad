// Stand-in for the Mapbox Maps SDK's QueriedRenderedFeature: the Mapbox Maps SDK is not served and its renderer cannot run on the JVM.
package com.mapbox.maps

/** A feature found by a rendered-features query, with the layers it is drawn in. */
class QueriedRenderedFeature(val queriedFeature: QueriedFeature, val layers: List<String?>)
