// Stand-in for androidx's ViewDragHelper-like view tracker (obfuscated): the served artifact has no such name.
package i0

import android.view.View

/** Tracks views: [g] tells a view's state, [b] captures it; [l] tells whether a view can be tracked. */
class g {
  private val states = HashMap<View, Int>()

  fun g(view: View?): Int = states[view] ?: 0

  fun b(view: View?) {
    if (view != null) states[view] = 2
  }

  companion object {
    @JvmStatic
    fun l(view: View?): Boolean = view != null && view.isAttachedToWindow
  }
}
