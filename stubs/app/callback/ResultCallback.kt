// Stand-in for Notifee's MethodCallResult over Object (renamed internal): Notifee is served only through npm.
package app.callback

/** Receives an error or a result. */
fun interface ResultCallback {
  fun onResult(e: Exception?, result: Any?)
}
