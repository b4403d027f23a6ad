// Stand-in for the fragment library's Fragment fields (obfuscated internal): the served artifact has no such name.
package androidx.fragment.app

import android.os.Bundle
import android.view.View

/** A fragment with its root view [L], its view's lifecycle owner [U] and the view state [j_2] that owner is still to restore. */
open class p_2 {
  lateinit var L: View
  lateinit var U: S_2
  @JvmField var j_2: Bundle? = null
}
