// Stand-in for Auth0's background request job (renamed): no served class has this name.
package async

import authapi.AuthRequest
import support.KeyRequest

/** Runs [request] and hands its result or error to [lookup]. */
class AsyncJob(val kind: Int, val request: AuthRequest, val lookup: KeyRequest) : Runnable {
  override fun run() {
    try {
      lookup.handleResult(request.execute())
    } catch (e: com.auth0.android.Auth0Exception) {
      lookup.handleAuthError(e)
    }
  }
}
