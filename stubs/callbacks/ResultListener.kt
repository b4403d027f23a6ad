// Stand-in for a task listener pair of Notifee (renamed internal): Notifee is served only through npm.
package callbacks

/** Receives success or failure of a task. */
interface ResultListener {
  fun onSuccess(result: Any?)
  fun onFailure(e: Throwable)
}
