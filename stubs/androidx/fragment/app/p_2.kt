// Stand-in for the fragment library's Fragment fields (obfuscated internal): the served artifact has no such name.
package androidx.fragment.app

import android.view.View

/** A fragment with its root view. */
open class p_2 {
  lateinit var L: View
}
