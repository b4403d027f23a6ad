// Stand-in for React Native's SurfaceMountingManager (its obfuscated accessors a and b): the React Native runtime cannot run on the JVM.
package com.facebook.react.fabric.mounting

import android.view.View

/** Mounts views on a surface; [b] takes a view off it, [a] stops the surface. */
class SurfaceMountingManager {
  @JvmField val views: MutableList<View> = ArrayList()

  companion object {
    @JvmStatic
    fun b(manager: SurfaceMountingManager, view: View?) {
      manager.views.remove(view)
    }

    /** Stops the surface: every view is taken off it. */
    @JvmStatic
    fun a(manager: SurfaceMountingManager) {
      manager.views.clear()
    }
  }
}
