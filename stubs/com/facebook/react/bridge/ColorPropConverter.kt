// Stand-in for React Native's ColorPropConverter: the React Native runtime cannot run on the JVM.
package com.facebook.react.bridge

import android.content.Context
import androidx.core.content.ContextCompat

/** Turns color props into Android colors. */
object ColorPropConverter {
  /**
   * A platform color map ({"resource_paths": ["@android:color/black", "@color/accent", ...]}): the first of its
   * color resources that exists, or null.
   */
  @JvmStatic
  fun getColor(value: ReadableMap?, context: Context): Int? {
    // A missing resource_paths array, or no path that resolves, gives null in this stub; React
    // Native's ColorPropConverter throws JSApplicationCausedNativeException instead.
    val paths = value?.getArray("resource_paths") ?: return null
    for (i in 0 until paths.size()) {
      val path = paths.getString(i) ?: continue
      val name = path.removePrefix("@")
      val (pkg, entry) = if (name.startsWith("android:")) "android" to name.removePrefix("android:") else context.packageName to name
      val id = context.resources.getIdentifier(entry.removePrefix("color/"), "color", pkg)
      if (id != 0) {
        return ContextCompat.getColor(context, id)
      }
    }
    return null
  }
}
