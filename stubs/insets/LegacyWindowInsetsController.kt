// Stand-in for androidx.core's WindowInsetsControllerCompat.Impl20 (renamed): the served class keeps it private.
package insets

import android.view.View
import android.view.Window
import app.holder.MultiAdapter

/** Controls the status-bar appearance through the decor view's system-UI flags. */
open class LegacyWindowInsetsController(@JvmField val window: Window, @JvmField val adapter: MultiAdapter) {
  open var isAppearanceLightStatusBars: Boolean
    get() = (window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0
    set(value) {
      val decorView = window.decorView
      // Touches only the flag; androidx also clears FLAG_TRANSLUCENT_STATUS and sets
      // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS.
      decorView.systemUiVisibility = if (value) {
        decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
      } else {
        decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
      }
    }
}
