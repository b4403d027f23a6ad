// Stand-in for Mapbox common's LifecycleMonitoringState: the Mapbox SDK is not served.
package com.mapbox.common

/** Whether the lifecycle monitor runs. */
enum class LifecycleMonitoringState { STARTED, STOPPED }
