// Stand-in for React Native's ReactViewGroup: the React Native runtime cannot run on the JVM.
package com.facebook.react.views.view

import android.content.Context
import android.view.ViewGroup

/** The view group behind React's View; its children are placed by React's layout. */
open class ReactViewGroup(context: Context?) : ViewGroup(context) {
  override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {}
}
