// Stand-in for Firebase Functions' call context (renamed internal): the served artifact has no such name.
package callable

/** The tokens sent with a callable request. */
class CallContext(@JvmField val authToken: String?, @JvmField val instanceIdToken: String?, @JvmField val appCheckToken: String?)
