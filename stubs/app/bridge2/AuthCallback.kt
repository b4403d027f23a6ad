// Stand-in for a library callback (renamed; Auth0's request callback and Fresco's config member): no served class has this name.
package app.bridge2

/** A callback that receives a result or an error. */
open class AuthCallback {
  open fun onSuccess(result: Any?) {}
  open fun onFailure(error: Any?) {}
}
