// Stand-in for Mapbox common's LifecycleService (its synthetic lambdas a and b): the Mapbox SDK is not served.
package com.mapbox.common

import app.functions.ConsumerFunction

/** Tells callbacks that lifecycle monitoring started or stopped. */
object LifecycleService {
  /** Monitoring started. */
  @JvmStatic
  fun a(callback: ConsumerFunction) {
    LifecycleUtils.monitoringState = LifecycleMonitoringState.STARTED
    callback.invoke(LifecycleMonitoringState.STARTED)
  }

  /** Monitoring stopped. */
  @JvmStatic
  fun b(callback: ConsumerFunction) {
    LifecycleUtils.monitoringState = LifecycleMonitoringState.STOPPED
    callback.invoke(LifecycleMonitoringState.STOPPED)
  }
}
