// Stand-in for androidx.biometric's AuthenticationResult (obfuscated internal): the served artifact has no such name.
package androidx.biometric

/** The result of a successful authentication and how it was made. */
class r_2(@JvmField val authenticationType: Int)
