// Stand-in for React Native's UIManager: the React Native runtime cannot run on the JVM.
package com.facebook.react.bridge

import android.view.View

/** Manages a surface's views; [resolveView] finds one by its tag. */
interface UIManager {
  /**
   * Only view lookup; React Native's UIManager declares many more methods.
   */
  fun resolveView(reactTag: Int): View?
}
