// Stand-in for React Native's dev loading view and a biometric prompt holder, both under one renamed name: the React Native runtime cannot run on the JVM.
package app.bridge2

import android.widget.TextView
import androidx.biometric.q_2

/**
 * The dev loading banner; [textView] shows its text while it is up, null otherwise. As a biometric
 * prompt holder, [prompt] is the prompt it shows.
 */
class BiometricPromptWrapper(@JvmField val prompt: q_2? = null) {
  @JvmField var textView: TextView? = null
}
