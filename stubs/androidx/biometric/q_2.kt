// Stand-in for androidx.biometric's BiometricPrompt (obfuscated internal): the served artifact has no such name.
package androidx.biometric

import androidx.fragment.app.s_2

/** A biometric prompt shown over [activity]. */
class q_2(@JvmField val activity: s_2)
