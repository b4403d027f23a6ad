// Stand-in for the Mapbox Maps SDK's LocationPuck2D options (renamed): the Mapbox Maps SDK is not served.
package camera.animation

import com.mapbox.maps.ImageHolder

/** The images and opacity of a 2D location puck. */
class PuckOptions(
  val topImage: ImageHolder? = null,
  val bearingImage: ImageHolder? = null,
  val shadowImage: ImageHolder? = null,
  val opacity: Double = 1.0,
)
