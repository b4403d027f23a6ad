// Stand-in for androidx.biometric's failure callback runnable (obfuscated internal): the served artifact has no such name.
package androidx.biometric

/** Kind 0 tells the client that authentication failed. */
class g(val fragment: BiometricFragment, val kind: Int) : Runnable {
  override fun run() {
    fragment.c0.n = false
  }
}
