// Stand-in for the Mapbox Maps SDK's RenderedQueryGeometry: the Mapbox Maps SDK is not served and its renderer cannot run on the JVM.
package com.mapbox.maps

/** Where a rendered-features query looks: here a point on the map view. */
class RenderedQueryGeometry(val screenCoordinate: ScreenCoordinate)
