/*
 * Applies a status bar style string to an activity when run. Mode 0 hands the style to
 * StatusBarModule. Any other mode picks a window insets controller by API level and sets the light
 * status bar flag from the style.
 */
package app.statusbar

import android.app.Activity
import android.os.Build
import app.holder.MultiAdapter
import com.facebook.react.modules.statusbar.StatusBarModule
import insets.LegacyWindowInsetsController
import insets.ModernWindowInsetsController

class StatusBarStyleRunnable(
    val activity: Activity,
    val style: String,
    // Selects which of the bundled actions run() performs
    val mode: Int
) : Runnable {

    override fun run() {
        when (mode) {
            0 -> StatusBarModule.b(activity, style)
            else -> {
                val decorView = activity.window.decorView
                val window = activity.window
                val adapter = MultiAdapter(decorView)
                // API 30 (R) and newer use the modern controller, and older releases use the
                // legacy one.
                val windowInsetsController = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    ModernWindowInsetsController(window, adapter)
                } else {
                    LegacyWindowInsetsController(window, adapter)
                }
                // Only the exact string "dark" turns the light appearance on; any other style,
                // such as "light", turns it off.
                windowInsetsController.isAppearanceLightStatusBars = style == "dark"
            }
        }
    }
}
