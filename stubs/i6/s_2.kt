// Stand-in for the fragment library's view-state helper (obfuscated internal): the served artifact has no such name.
package i6

import android.view.View

/** Maps a view's visibility to an operation state: 0 visible, 1 invisible, 2 gone. */
object s_2 {
  @JvmStatic
  fun a(view: View): Int = when (view.visibility) {
    View.VISIBLE -> 0
    View.INVISIBLE -> 1
    else -> 2
  }
}
