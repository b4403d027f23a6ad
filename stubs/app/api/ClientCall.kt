// Stand-in for Play services' location client call (renamed internal): the served artifact has no such name.
package app.api

/** Runs a request on a client and delivers its result or failure. */
interface ClientCall {
  fun requestCurrentLocation(o: Any?, o1: Any?)
  fun deliverResult(o: Any?)
  fun failWith(e: Throwable)
}
