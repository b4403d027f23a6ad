// Stand-in for React Native's ReactHost: the React Native runtime cannot run on the JVM.
package com.facebook.react

import android.app.Activity
import com.facebook.react.bridge.ReactContext

/** The host that owns the React context, its native modules and view managers. */
interface ReactHost {
  /** The running context, or null before the host has started. */
  val currentReactContext: ReactContext?

  /** Starts the host if it has not started, with [activity] as the current activity. */
  fun onHostResume(activity: Activity?)
}
