// Stand-in for androidx.activity's edge-to-edge implementation for API 30 (obfuscated internal): the served artifact has no such name.
package androidx.activity

import android.view.Window
import android.view.WindowManager

/** Edge to edge on API 30 and above: the window extends into every cutout. */
open class t_2 : s_2() {
  override fun a(window: Window) {
    window.attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
  }
}
