// Stand-in for androidx.activity's edge-to-edge implementation for API 28 (obfuscated internal): the served artifact has no such name.
package androidx.activity

import android.view.Window
import android.view.WindowManager

/** Edge to edge on API 28: the window extends into short-edge cutouts. */
open class r_2 : q_2() {
  override fun a(window: Window) {
    window.attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
  }
}
