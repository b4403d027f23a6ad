// Stand-in for Auth0's ID token verifier step (renamed): no served class has this name.
package support

import app.bridge2.AuthCallback
import authflow.AuthFlow

/** Checks [token] with the key found for it. */
class TokenCheck(@JvmField val callback: AuthCallback, @JvmField val flow: AuthFlow, @JvmField val token: IdToken, val kind: Int) {
  @JvmField var key: Any? = null

  fun verify(key: Any?) {
    this.key = key
  }
}
