// Stand-in for the Mapbox Maps SDK's ScreenBox: the Mapbox Maps SDK is not served and its renderer cannot run on the JVM.
package com.mapbox.maps

/** A box of the map view, from its top left corner [min] to its bottom right corner [max]. */
data class ScreenBox(val min: ScreenCoordinate, val max: ScreenCoordinate)
