// Stand-in for the fragment library's LaunchedFragmentInfo (obfuscated internal): the served artifact keeps it private.
package androidx.fragment.app

/** A launched request: the fragment's who ([c]) and the request code ([h]). */
class F_2(@JvmField val c: String, @JvmField val h: Int)
