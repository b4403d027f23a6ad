// Stand-in for the Mapbox Maps SDK's compass plugin under a renamed name: the Mapbox Maps SDK is not served.
package compass

/** The compass plugin: its settings and its view. */
class CompassOwner(val config: Config, val compassView: Any) {
  /** Compass settings: [threshold] is the highest alpha a fade may apply. */
  class Config(val threshold: Float)
}
