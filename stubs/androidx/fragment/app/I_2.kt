// Stand-in for the fragment library's FragmentManager internals (obfuscated): the served class keeps them private.
package androidx.fragment.app

import java.util.ArrayDeque

/** The pending launched requests ([C]) and the fragment store ([c]). */
open class I_2 {
  @JvmField val C: ArrayDeque<F_2> = ArrayDeque()
  @JvmField val c: FragmentStore = FragmentStore()

  /** Fragments by their who. */
  class FragmentStore {
    private val fragments = HashMap<String, ResultFragment>()

    fun add(who: String, fragment: ResultFragment) {
      fragments[who] = fragment
    }

    fun findByWho(who: String): ResultFragment? = fragments[who]
  }

  /** A fragment that takes an activity result. */
  interface ResultFragment {
    fun y(requestCode: Int, resultCode: Int, data: android.content.Intent?)
  }
}
