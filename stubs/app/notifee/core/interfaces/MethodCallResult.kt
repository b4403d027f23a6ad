// Stand-in for Notifee's MethodCallResult: Notifee is served only through npm.
package app.notifee.core.interfaces

/** Receives the outcome of a Notifee call. */
fun interface MethodCallResult<T> {
  fun onComplete(e: Exception?, result: T?)
}
