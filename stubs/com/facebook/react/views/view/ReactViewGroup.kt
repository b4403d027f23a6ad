// Stand-in for React Native's ReactViewGroup: the React Native runtime cannot run on the JVM.
package com.facebook.react.views.view

import android.content.Context
import android.view.ViewGroup

/** The view group behind a React Native View; React lays out its children itself. */
open class ReactViewGroup(context: Context) : ViewGroup(context) {
  override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {}
}
