// Stand-in for the Mapbox Maps SDK's LineLayer (obfuscated): the Mapbox Maps SDK is not served.
package J7

import layers.StyleLayer

/** A style layer that draws lines. */
class h_2(layerId: String) : StyleLayer(layerId)
