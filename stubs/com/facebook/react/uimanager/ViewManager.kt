// Stand-in for React Native's ViewManager: the React Native runtime cannot run on the JVM.
package com.facebook.react.uimanager

import android.view.View

/** Makes and updates the native views of one JavaScript component. */
abstract class ViewManager<T : View, C> {
  abstract fun getName(): String

  /** Called when the manager is no longer needed; a manager that keeps views lets them go. */
  open fun invalidate() {}
}
