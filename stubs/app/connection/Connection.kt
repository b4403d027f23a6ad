// Stand-in for OkHttp's RealConnection (renamed internal): the served artifact has no such name.
package app.connection

/** A connection that a plan made. */
open class Connection
