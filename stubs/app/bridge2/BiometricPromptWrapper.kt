// Stand-in for React Native's dev loading view and a biometric prompt holder, both under one renamed name: the React Native runtime cannot run on the JVM.
package app.bridge2

import android.widget.TextView
import androidx.biometric.q_2

/** The dev loading banner; [textView] shows its text while it is up, null otherwise. */
class BiometricPromptWrapper() {
  @JvmField var textView: TextView? = null

  /** The biometric prompt this holder shows, when it holds one. */
  @JvmField var prompt: q_2? = null

  constructor(prompt: q_2) : this() {
    this.prompt = prompt
  }
}
