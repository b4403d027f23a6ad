// Stand-in for the Mapbox Maps SDK's compass view under a renamed name: the Mapbox Maps SDK is not served.
package compass

/** The compass view; its alpha can be set. */
interface CompassWidget {
  fun setCompassAlpha(alpha: Float)
}
