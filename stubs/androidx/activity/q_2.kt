// Stand-in for androidx.activity's edge-to-edge implementation (obfuscated internal): the served artifact has no such name.
package androidx.activity

import android.view.View
import android.view.Window
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat

/** Lays the window out edge to edge with the given bar styles; the base for older API levels. */
open class q_2 {
  /** Sets the window up: content behind the bars, the bar colours, and light or dark bar icons. */
  open fun b(statusBarStyle: G_2, navigationBarStyle: G_2, window: Window, view: View, statusBarIsDark: Boolean, navigationBarIsDark: Boolean) {
    // androidx's base, used below API 21, sets nothing up, whereas this base does the whole setup.
    WindowCompat.setDecorFitsSystemWindows(window, false)
    window.statusBarColor = statusBarStyle.getScrim(statusBarIsDark)
    window.navigationBarColor = navigationBarStyle.getScrim(navigationBarIsDark)
    val controller = WindowInsetsControllerCompat(window, view)
    controller.isAppearanceLightStatusBars = !statusBarIsDark
    controller.isAppearanceLightNavigationBars = !navigationBarIsDark
  }

  /** Adjusts how the window uses the display cutout; nothing before API 28. */
  open fun a(window: Window) {}
}
