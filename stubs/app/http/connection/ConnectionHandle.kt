// Stand-in for OkHttp's connection handle under a renamed name: OkHttp's connection classes are internal to OkHttp.
package app.http.connection

import java.io.Closeable

/** An open connection that can be closed. */
interface ConnectionHandle : Closeable
