// Stand-in for androidx.biometric's BiometricFragment (obfuscated internal): the served artifact has no such name.
package androidx.biometric

import androidx.fragment.app.Fragment
import androidx.lifecycle.y_2

/** The fragment that receives a successful authentication. */
open class n_2 : Fragment() {
  @JvmField val c0 = ViewModel()
  @JvmField var lastResult: r_2? = null

  /** Hands the result to the client. */
  open fun f0(result: r_2) {
    lastResult = result
  }

  /** The state shared with the prompt. */
  class ViewModel {
    @JvmField var r: y_2<r_2?>? = null
  }
}
