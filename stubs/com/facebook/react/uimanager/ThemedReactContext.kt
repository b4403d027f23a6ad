// Stand-in for React Native's ThemedReactContext: the React Native runtime cannot run on the JVM.
package com.facebook.react.uimanager

import android.content.Context
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContext

/** The context views are made in: the activity's, with the application's React context. */
class ThemedReactContext(val reactApplicationContext: ReactApplicationContext, base: Context) : ReactContext(base) {
  /** The React surface the views belong to; -1 when none. */
  var surfaceId: Int = -1

  init {
    // This falls back to the base context as the activity, while React Native's ThemedReactContext
    // takes only the application context's activity.
    currentActivity = reactApplicationContext.currentActivity ?: base as? android.app.Activity
  }
}
