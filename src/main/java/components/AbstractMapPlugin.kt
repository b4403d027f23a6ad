package components

import app.mapbox2.MapView2

import O9.l_2

import android.content.Context

import u4.c_2

abstract class AbstractMapPlugin(context: Context): c_2(context) {

  var mMapView: MapView2? = null
  open var requiresStyleLoad = true

  open fun onMapReady(mapView: MapView2) {
    this.mMapView = mapView
    pendingCallbacks?.forEach {
      it(mapView)
    }
    // Dropping the queue after draining it keeps each queued action from running twice.
    pendingCallbacks = null
  }

  open fun onMapUnloaded(mapView: MapView2, mapUnmountReason: StyleLayerSpec): Boolean {
    // After an unload, whenMapReady queues actions again until the next onMapReady.
    this.mMapView = null
    return true
  }

  // Actions queued until a map view is attached
  private var pendingCallbacks: Array<l_2>? = null

  fun whenMapReady(action: l_2) {
    if(mMapView != null) {
      action(mMapView!!)
    } else {
      pendingCallbacks =
        (pendingCallbacks ?: arrayOf()) + action
    }
  }
}
