// Stand-in for Auth0's PKCE flow (renamed): no served class has this name.
package authflow

import app.bridge2.AuthCallback
import threading.Client

/** The flow's client and the callback it reports to. */
class AuthFlow(@JvmField val client: Client, @JvmField val callback: AuthCallback)
