// Stand-in for the fragment library's SpecialEffectsController.Operation (obfuscated internal): the served artifact has no such name.
package androidx.fragment.app

import N.d_2

/** A pending fragment view operation: the fragment, the final state and the signals it waits on. */
open class V_2(@JvmField val c: p_2, @JvmField val a: Int) {
  @JvmField val e: MutableSet<d_2> = HashSet()
  @JvmField var completed = false

  /** Completes the operation. */
  open fun b() {
    completed = true
  }
}
