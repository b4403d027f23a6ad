// Stand-in for React Native's status-bar style helper (renamed): the React Native runtime cannot run on the JVM.
package color

import android.view.Window
import androidx.core.view.WindowCompat

/** Sets whether the status bar shows dark icons (light appearance). */
object ColorResolver {
  @JvmStatic
  fun applyLightStatusBar(window: Window, light: Boolean) {
    WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = light
  }
}
