// Stand-in for Auth0's request factory (renamed): no served class has this name.
package authapi

import authhttp.HttpMethods
import httpclient.ErrorAdapter

/** Builds requests; [delegate] is its error adapter. */
class AuthClient(@JvmField val delegate: Any?, private val send: (String, String) -> Any?) {
  fun createRequest(method: HttpMethods, url: String, adapter: Any?, errorAdapter: ErrorAdapter): AuthRequest =
    AuthRequest(method, url, adapter, errorAdapter, send)
}
