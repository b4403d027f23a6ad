// Stand-in for a view callback of a merged androidx class (obfuscated): the served artifact has no such name.
package S

import android.view.View

/** Handles a view; true when it did. */
interface s_2 {
  fun c(view: View?): Boolean
}
