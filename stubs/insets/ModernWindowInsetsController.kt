// Stand-in for androidx.core's WindowInsetsControllerCompat.Impl30 (renamed): the served class keeps it private.
package insets

import android.view.Window
import android.view.WindowInsetsController
import app.holder.MultiAdapter

/** Controls the status-bar appearance through the window's insets controller (API 30 and up). */
class ModernWindowInsetsController(window: Window, adapter: MultiAdapter) :
  LegacyWindowInsetsController(window, adapter) {
  override var isAppearanceLightStatusBars: Boolean
    get() = (window.insetsController!!.systemBarsAppearance and
      WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS) != 0
    set(value) {
      window.insetsController!!.setSystemBarsAppearance(
        if (value) WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS else 0,
        WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
      )
    }
}
