// Stand-in for androidx.biometric's BiometricFragment (obfuscated members): the served artifact has no such members.
package androidx.biometric

import androidx.fragment.app.Fragment

/** The fragment that shows a biometric prompt. */
open class BiometricFragment : Fragment() {
  /**
   * Each fragment gets a new model here, whereas androidx takes the one the activity shares.
   */
  @JvmField var c0 = BiometricViewModel()
  /** The message shown in the fingerprint dialog. */
  @JvmField var dialogMessage: CharSequence? = null

  /** Tells whether the fingerprint dialog is shown. */
  open fun b0(): Boolean = dialogMessage != null

  /** Shows the message in the fingerprint dialog. */
  open fun g0(message: CharSequence?) {
    dialogMessage = message
  }

  /** Returns the string resource. */
  fun r(id: Int): String = requireContext().getString(id)
}
