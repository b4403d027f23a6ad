// Stand-in for Auth0's Callback under a renamed one-parameter name: the served class takes the error type as well.
package app.auth

import com.auth0.android.Auth0Exception
import com.auth0.android.callback.Callback

/** Auth0's request callback: a result of type [T] or an [Auth0Exception]. */
typealias AuthCallback<T> = Callback<T, Auth0Exception>
