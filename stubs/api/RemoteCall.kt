// Stand-in for Play services' RemoteCall (renamed internal): the served artifact has no such name.
package api

/** Runs a call on a connected client and completes the task source. */
interface RemoteCall {
  fun accept(client: Any?, completion: Any?)
}
