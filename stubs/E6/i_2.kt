// Stand-in for Firebase Instance ID's stored token entry (obfuscated Store.Token): firebase-iid is not on the class path here.
package E6

/** A token as it was last stored: the token [a]. */
class i_2(@JvmField val a: String?)
