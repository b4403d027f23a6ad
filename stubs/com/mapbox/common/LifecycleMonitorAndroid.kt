// Stand-in for Mapbox common's LifecycleMonitorAndroid (its obfuscated accessors a-d): the Mapbox SDK is not served.
package com.mapbox.common

import com.mapbox.bindgen.Expected

/** Tells observers (the entries' keys) of state changes. */
class LifecycleMonitorAndroid {
  /** Told of a change. */
  interface Observer {
    fun onLifecycleStateChanged(state: LifecycleState?)
    fun onMonitoringStateChanged(state: LifecycleMonitoringState, error: String?)
  }

  /** Answers a request for the lifecycle state. */
  fun interface LifecycleStateCallback {
    fun run(result: Expected<String, LifecycleState>)
  }

  /** Answers a request for the monitoring state. */
  fun interface MonitoringStateCallback {
    fun run(result: Expected<String, LifecycleMonitoringState>)
  }

  companion object {
    /** Answers a monitoring-state request (the entry's key). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(entry: Map.Entry<*, *>, result: Expected<*, *>) {
      (entry.key as MonitoringStateCallback).run(result as Expected<String, LifecycleMonitoringState>)
    }

    @JvmStatic
    fun b(entry: Map.Entry<*, *>, state: LifecycleState?) {
      (entry.key as Observer).onLifecycleStateChanged(state)
    }

    @JvmStatic
    fun c(entry: Map.Entry<*, *>, state: LifecycleMonitoringState, error: String) {
      (entry.key as Observer).onMonitoringStateChanged(state, error)
    }

    /** Answers a lifecycle-state request (the entry's key). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun d(entry: Map.Entry<*, *>, result: Expected<*, *>) {
      (entry.key as LifecycleStateCallback).run(result as Expected<String, LifecycleState>)
    }
  }
}
