// Stand-in for Play services' RemoteCall (renamed): no served class has this name.
package gmsapi

/** A call made on a client, completing a task source. */
interface ServiceCall {
  fun transact(client: Any?, taskSource: Any?)
}
