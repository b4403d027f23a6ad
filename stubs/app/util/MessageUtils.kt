// Stand-in for the fragment library's State.applyState (renamed): no served class has this name.
package app.util

import android.view.View

/** Applies a fragment operation's final state to its view: 0 removed, 1 visible, 2 gone, 3 invisible. */
object MessageUtils {
  @JvmStatic
  fun applyState(view: View?, state: Int) {
    if (view == null) return
    when (state) {
      0 -> (view.parent as? android.view.ViewGroup)?.removeView(view)
      1 -> view.visibility = View.VISIBLE
      2 -> view.visibility = View.GONE
      3 -> view.visibility = View.INVISIBLE
    }
  }
}
