// Stand-in for OkHttp's ExchangeFinder and RoutePlanner (renamed internal): the served artifact has no such name.
package app.connection

/** Finds a connection for a call by trying plans. */
interface ConnectionFinder {
  fun readBlocking(): Connection
  fun getRequest(): Source
  fun isReady(): Boolean
  fun b()
  fun getAnchorIndex(): Int
}
