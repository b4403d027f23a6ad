// Stand-in for Auth0's key lookup callback (renamed): no served class has this name.
package support

import app.bridge2.AuthCallback
import callbacks.ResultHandler
import com.auth0.android.Auth0Exception

/** Picks the key [keyId] from a fetched key map and hands it to [check]. */
class KeyRequest(val kind: Int, @JvmField val keyId: String, @JvmField val check: TokenCheck) : ResultHandler, AuthCallback {
  override fun handleResult(result: Any?) {
    check.verify((result as Map<*, *>)[keyId])
  }

  override fun handleAuthError(error: Auth0Exception) {
    check.callback.handleAuthError(error)
  }
}
