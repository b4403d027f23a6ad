/*
 * Base view for map plugins that stores the attached MapView2 and runs actions either at once or,
 * if no map is attached yet, later in onMapReady in the order they were queued.
 */
package components

import app.mapbox2.MapView2

import android.content.Context

import com.facebook.react.views.view.ReactViewGroup

abstract class AbstractMapPlugin(context: Context): ReactViewGroup(context) {

  var mMapView: MapView2? = null
  open var requiresStyleLoad = true

  open fun onMapReady(mapView: MapView2) {
    this.mMapView = mapView
    pendingCallbacks?.forEach {
      it(mapView)
    }
    // Clearing after the run keeps queued actions from firing again on a later onMapReady.
    pendingCallbacks = null
  }

  open fun onMapUnloaded(mapView: MapView2, mapUnmountReason: MapUnmountReason): Boolean {
    this.mMapView = null
    return true
  }

  // Actions queued until a map view is attached
  private var pendingCallbacks: Array<(MapView2) -> Unit>? = null

  fun whenMapReady(action: (MapView2) -> Unit) {
    if(mMapView != null) {
      action(mMapView!!)
    } else {
      // Appending builds a new array each time, and duplicate actions are kept and each runs.
      pendingCallbacks =
        (pendingCallbacks ?: arrayOf()) + action
    }
  }
}
