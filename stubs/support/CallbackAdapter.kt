// Stand-in for Auth0's callback wrapper (renamed): no served class has this name.
package support

import app.bridge2.AuthCallback
import authflow.AuthFlow
import com.auth0.android.Auth0Exception

/** Passes errors on to the flow's callback. */
class CallbackAdapter(val kind: Int, @JvmField val flow: AuthFlow, @JvmField val credentials: Any?) : AuthCallback {
  override fun handleAuthError(error: Auth0Exception) {
    flow.callback.handleAuthError(error)
  }
}
