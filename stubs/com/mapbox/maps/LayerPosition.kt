// Stand-in for the Mapbox Maps SDK's LayerPosition: the Mapbox Maps SDK is not served and its renderer cannot run on the JVM.
package com.mapbox.maps

/** Where a layer goes: above or below another layer, or at an index. */
class LayerPosition(val above: String?, val below: String?, val at: Int?)
