// Stand-in for Mapbox common's TileRegion: the Mapbox SDK is not served.
package com.mapbox.common

/** A downloaded tile region. */
class TileRegion(@JvmField val id: String)
