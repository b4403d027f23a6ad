// Stand-in for the Mapbox Maps SDK's MapLoadingErrorType: the Mapbox Maps SDK is not served and its renderer cannot run on the JVM.
package com.mapbox.maps

/** What failed to load. */
enum class MapLoadingErrorType { STYLE, SPRITE, SOURCE, TILE, GLYPHS }
