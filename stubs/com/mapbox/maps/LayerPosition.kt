// Stand-in for the Mapbox Maps SDK's LayerPosition: the Mapbox Maps SDK is not served.
package com.mapbox.maps

/** Where a layer goes: above a layer, below a layer, or at an index. */
class LayerPosition(@JvmField val above: String?, @JvmField val below: String?, @JvmField val at: Int?)
