// Stand-in for React Native's dev loading view under a renamed name: the React Native runtime cannot run on the JVM.
package app.bridge2

import android.widget.TextView

/** The dev loading banner; [textView] shows its text while it is up, null otherwise. */
class BiometricPromptWrapper {
  @JvmField var textView: TextView? = null
}
