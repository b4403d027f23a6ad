// Stand-in for Auth0's request description (renamed internal): the served artifact has no such name.
package requests

/** The method and URL of a request about to be sent. */
class RequestInfo(@JvmField val method: String, @JvmField val url: String)
