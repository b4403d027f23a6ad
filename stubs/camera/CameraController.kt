// Stand-in for the Mapbox Maps SDK's camera animations plugin under a renamed name: the Mapbox Maps SDK is not served.
package camera

import animators.CameraAnimator
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.ScreenCoordinate

/**
 * Runs the camera animators of [mapboxMap]: each frame the animators write their values into
 * [optionsBuilder], and [updateCamera] sets the camera from it.
 */
class CameraController(val mapboxMap: MapboxMap) {
  val animators = LinkedHashSet<CameraAnimator>()
  var optionsBuilder = CameraOptions.Builder()
  private var anchor: ScreenCoordinate? = null

  /** The point of the view that zoom, bearing and pitch animations turn around. */
  fun applyAnchor(anchor: ScreenCoordinate) {
    this.anchor = anchor
  }

  /** Sets the camera from the values gathered this frame and starts gathering anew. */
  fun updateCamera() {
    mapboxMap.setCamera(optionsBuilder.anchor(anchor).build())
    optionsBuilder = CameraOptions.Builder()
  }
}
