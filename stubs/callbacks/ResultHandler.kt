// Stand-in for Auth0's Callback success side (renamed): no served class has this name.
package callbacks

/** Receives a successful result. */
interface ResultHandler {
  fun handleResult(result: Any?)
}
