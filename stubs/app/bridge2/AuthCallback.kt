// Stand-in for a library callback (renamed; Auth0's request callback and Fresco's config member): no served class has this name.
package app.bridge2

import com.auth0.android.Auth0Exception

/** Receives an Auth0 error. */
interface AuthCallback {
  fun handleAuthError(error: Auth0Exception)
}
