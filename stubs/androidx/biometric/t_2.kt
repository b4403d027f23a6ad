// Stand-in for androidx.biometric's BiometricViewModel as a merged observer takes it (obfuscated): the served class has no such name.
package androidx.biometric

/** The prompt state an observer reads. */
class t_2 {
  @JvmField var isPromptShowing: Boolean = false
}
