// Stand-in for React Native's ViewGroupManager: the React Native runtime cannot run on the JVM.
package com.facebook.react.uimanager

import android.view.View
import android.view.ViewGroup

/** A view manager whose views hold the child views React gives them. */
abstract class ViewGroupManager<T : ViewGroup> : ViewManager<T, Any?>() {
  open fun addView(parent: T, child: View, index: Int) = parent.addView(child, index)

  open fun getChildCount(parent: T): Int = parent.childCount

  open fun getChildAt(parent: T, index: Int): View? = parent.getChildAt(index)

  /**
   * Unlike React Native's version, this does not first assert that it runs on the UI thread.
   */
  open fun removeViewAt(parent: T, index: Int) = parent.removeViewAt(index)
}
