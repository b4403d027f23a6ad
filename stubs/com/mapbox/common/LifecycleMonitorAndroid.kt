// Stand-in for Mapbox common's LifecycleMonitorAndroid (its obfuscated accessors): the Mapbox SDK is not served.
package com.mapbox.common

/** Tells observers (the entries' keys) of state changes. */
class LifecycleMonitorAndroid {
  /** Told of a change. */
  interface Observer {
    fun onLifecycleStateChanged(state: LifecycleState?)
    fun onMonitoringStateChanged(state: LifecycleMonitoringState, error: String?)
  }

  companion object {
    @JvmStatic
    fun b(entry: Map.Entry<*, *>, state: LifecycleState?) {
      (entry.key as Observer).onLifecycleStateChanged(state)
    }

    @JvmStatic
    fun c(entry: Map.Entry<*, *>, state: LifecycleMonitoringState, error: String) {
      (entry.key as Observer).onMonitoringStateChanged(state, error)
    }
  }
}
