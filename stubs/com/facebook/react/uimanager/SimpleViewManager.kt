// Stand-in for React Native's SimpleViewManager: the React Native runtime cannot run on the JVM.
package com.facebook.react.uimanager

import android.view.View

/** A view manager whose views have no children managed by React. */
abstract class SimpleViewManager<T : View> : ViewManager<T, Any?>()
