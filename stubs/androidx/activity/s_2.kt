// Stand-in for androidx.activity's edge-to-edge implementation for API 29 (obfuscated internal): the served artifact has no such name.
package androidx.activity

import android.view.View
import android.view.Window

/** Edge to edge on API 29: the system adds no contrast scrim of its own. */
open class s_2 : r_2() {
  override fun b(statusBarStyle: G_2, navigationBarStyle: G_2, window: Window, view: View, statusBarIsDark: Boolean, navigationBarIsDark: Boolean) {
    super.b(statusBarStyle, navigationBarStyle, window, view, statusBarIsDark, navigationBarIsDark)
    window.isStatusBarContrastEnforced = false
    window.isNavigationBarContrastEnforced = navigationBarStyle.lightScrim == 0 && navigationBarStyle.darkScrim == 0
  }
}
