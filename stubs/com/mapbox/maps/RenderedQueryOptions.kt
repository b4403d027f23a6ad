// Stand-in for the Mapbox Maps SDK's RenderedQueryOptions: the Mapbox Maps SDK is not served and its renderer cannot run on the JVM.
package com.mapbox.maps

import com.mapbox.bindgen.Value

/** Which layers a rendered-features query looks in (all when null) and the filter its features must pass. */
class RenderedQueryOptions(val layerIds: List<String>?, val filter: Value?)
