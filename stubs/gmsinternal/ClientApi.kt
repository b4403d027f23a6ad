// Stand-in for Play services' GoogleApi (renamed): no served class has this name.
package gmsinternal

/** A client API a request is made through. */
open class ClientApi
