// Stand-in for the Mapbox Maps SDK's InteractionContext: the Mapbox Maps SDK is not served and its renderer cannot run on the JVM.
package com.mapbox.maps

import com.mapbox.geojson.Point

/** Where an interaction (click, drag) happens: the point on the view and the map coordinate under it. */
class InteractionContext(val screenCoordinate: ScreenCoordinate, val coordinate: Point)
