// Stand-in for Mapbox common's LifecycleUtils (its synthetic lambdas a-f): the Mapbox SDK is not served.
package com.mapbox.common

import android.content.Context
import android.os.Looper
import app.functions.ConsumerFunction

/** Keeps the app's lifecycle state and whether it is monitored, and tells callbacks of them. */
object LifecycleUtils {
  @JvmStatic
  var state: LifecycleState = LifecycleState.UNKNOWN

  @JvmStatic
  var monitoringState: LifecycleMonitoringState = LifecycleMonitoringState.STOPPED

  /** Starts monitoring for the app of [context] on [looper]; tells [callback] it started. */
  @JvmStatic
  fun a(context: Context, looper: Looper, callback: ConsumerFunction) {
    monitoringState = LifecycleMonitoringState.STARTED
    callback.invoke(monitoringState)
  }

  /** Tells [callback] the current state. */
  @JvmStatic
  fun b(callback: ConsumerFunction) {
    callback.invoke(state)
  }

  /** Records a new state and tells [callback] of it. */
  @JvmStatic
  fun c(callback: ConsumerFunction, newState: LifecycleState) {
    state = newState
    callback.invoke(newState)
  }

  /** Stops monitoring for the app of [context] on [looper]; tells [callback] it stopped. */
  @JvmStatic
  fun d(context: Context, looper: Looper, callback: ConsumerFunction) {
    monitoringState = LifecycleMonitoringState.STOPPED
    callback.invoke(monitoringState)
  }

  /** Tells [callback] whether monitoring runs. */
  @JvmStatic
  fun e(callback: ConsumerFunction) {
    callback.invoke(monitoringState)
  }

  /** Tells [callback] a flag (such as whether a start or stop succeeded). */
  @JvmStatic
  fun f(callback: ConsumerFunction, flag: Boolean) {
    callback.invoke(flag)
  }
}
