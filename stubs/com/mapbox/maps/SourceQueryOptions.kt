// Stand-in for the Mapbox Maps SDK's SourceQueryOptions: the Mapbox Maps SDK is not served and its renderer cannot run on the JVM.
package com.mapbox.maps

import com.mapbox.bindgen.Value

/** Which source layers a source-features query looks in and the filter its features must pass. */
class SourceQueryOptions(val sourceLayerIds: List<String>?, val filter: Value)
