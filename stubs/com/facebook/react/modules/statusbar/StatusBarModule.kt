// Stand-in for React Native's StatusBarModule (its obfuscated accessor b): the React Native runtime cannot run on the JVM.
package com.facebook.react.modules.statusbar

import android.app.Activity
import androidx.core.view.WindowCompat

/** The status-bar module; [b] applies a bar style: "dark-content" gives dark icons, "light-content" and "default" light ones. */
class StatusBarModule {
  companion object {
    @JvmStatic
    fun b(activity: Activity, style: String) {
      val window = activity.window
      WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = style == "dark-content"
    }
  }
}
