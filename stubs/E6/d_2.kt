// Stand-in for Firebase Instance ID's InstanceIdResult (obfuscated): firebase-iid is not on the class path here.
package E6

/** The outcome of a token request: the token [a]. */
class d_2(@JvmField val a: String?)
