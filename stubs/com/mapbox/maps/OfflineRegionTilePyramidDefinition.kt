// Stand-in for the Mapbox Maps SDK's OfflineRegionTilePyramidDefinition: the Mapbox Maps SDK is not served and its renderer cannot run on the JVM.
package com.mapbox.maps

/** The tiles an offline region holds: a style, its zoom range and pixel ratio. */
class OfflineRegionTilePyramidDefinition(val styleURL: String, val minZoom: Double, val maxZoom: Double, val pixelRatio: Float)
