// Stand-in for the fragment library's animation end (obfuscated internal): the served artifact has no such name.
package androidx.fragment.app

import android.view.ViewGroup

/** The container [a] a view transition runs in. */
class h_2(@JvmField val a: ViewGroup)
