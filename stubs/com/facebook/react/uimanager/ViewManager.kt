// Stand-in for React Native's ViewManager: the React Native runtime cannot run on the JVM.
package com.facebook.react.uimanager

import android.view.View

/** Makes and updates the native views of one JavaScript component. */
abstract class ViewManager<T : View, C> {
  abstract fun getName(): String

  /** A new native view for a JavaScript component of this kind. */
  abstract fun createViewInstance(reactContext: ThemedReactContext): T

  /** The direct events the views send, by prop name: {name: {registrationName: name}}. */
  open fun getExportedCustomDirectEventTypeConstants(): Map<String, Any>? = null

  /** Called when the manager is no longer needed; a manager that keeps views lets them go. */
  open fun invalidate() {}
}
