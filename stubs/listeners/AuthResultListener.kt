// Stand-in for Auth0's Callback under a renamed name without type arguments: the served class takes them.
package listeners

import com.auth0.android.Auth0Exception
import com.auth0.android.callback.Callback

/** Auth0's callback for any result or an [Auth0Exception]. */
typealias AuthResultListener = Callback<Any?, Auth0Exception>
