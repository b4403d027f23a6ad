// Stand-in for Auth0's BaseRequest (renamed): the served class has no such members.
package app.authrequest

/** An Auth0 request: [execute] runs it; [threadSwitcher] holds the executor for its callbacks. */
class AuthRequest(@JvmField val threadSwitcher: Any?, private val call: () -> Any?) {
  fun execute(): Any? = call()
}
