// Stand-in for React Native's UIManagerHelper: the React Native runtime cannot run on the JVM.
package com.facebook.react.uimanager

import android.view.View

/** Looks up the React surface a view belongs to. */
object UIManagerHelper {
  /** The surface id of the view's React context, -1 outside one. */
  @JvmStatic
  fun getSurfaceId(view: View): Int = (view.context as? ThemedReactContext)?.surfaceId ?: -1
}
