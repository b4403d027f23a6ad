// Stand-in for the Mapbox Maps SDK's location puck renderer (renamed): the Mapbox Maps SDK is not served.
package puck

import app.bridge.MixedHandler
import com.mapbox.bindgen.Value
import com.mapbox.geojson.Point
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.Style

/** Draws the user's location on the map. */
interface LocationPuck {
  fun initializeComponents(style: MapboxMap)
  fun isRendererInitialised(): Boolean
  fun addLayers(position: MixedHandler)
  fun removeLayers()
  fun hide()
  fun show()
  fun setLatLng(point: Point)
  fun setBearing(bearing: Double)
  fun setAccuracyRadius(radius: Float)
  fun setAccuracyRadiusColor(color: Int, borderColor: Int)
  fun styleScaling(scale: Value)
  fun updateStyle(style: Style?)
  fun updatePulsingUi(color: Int, radius: Float, alpha: Float?)
  fun clearBitmaps()
  fun setSlotName(slot: String?)
}
