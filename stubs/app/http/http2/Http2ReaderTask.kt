// Stand-in for OkHttp's Http2Connection.ReaderRunnable under a renamed name: OkHttp's HTTP/2 classes are internal to OkHttp.
package app.http.http2

/** Reads the frames of [connection]. */
class Http2ReaderTask(val connection: Http2Session)
