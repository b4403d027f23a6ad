// Stand-in for Auth0's request (renamed): no served class has this name.
package authapi

import authhttp.HttpMethods
import httpclient.ErrorAdapter

/** One request; [source] is what it was created with, [execute] sends it. */
class AuthRequest(
  val method: HttpMethods,
  val url: String,
  @JvmField val source: Any?,
  val errorAdapter: ErrorAdapter,
  private val send: (String, String) -> Any?
) {
  fun execute(): Any? = send(method.name, url)
}
