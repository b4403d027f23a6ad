// Stand-in for the Mapbox Maps SDK's RenderedQueryGeometry: the Mapbox Maps SDK is not served and its renderer cannot run on the JVM.
package com.mapbox.maps

/** Where a rendered-features query looks: a point or a box of the map view. */
class RenderedQueryGeometry private constructor(val screenCoordinate: ScreenCoordinate?, val screenBox: ScreenBox?) {
  /**
   * Only a point or a box here; the SDK also takes a list of screen coordinates as a shape.
   */
  constructor(screenCoordinate: ScreenCoordinate) : this(screenCoordinate, null)

  constructor(screenBox: ScreenBox) : this(null, screenBox)
}
