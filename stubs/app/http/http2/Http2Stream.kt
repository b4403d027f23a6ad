// Stand-in for OkHttp's Http2Stream under a renamed name: OkHttp's HTTP/2 classes are internal to OkHttp.
package app.http.http2

import java.io.IOException

/** One HTTP/2 stream: its id, its write window and the error that closed it. */
class Http2Stream(val id: Int, val connection: Http2Session, var writeBytesMaximum: Long) {
  var errorCode: Http2ErrorCode? = null
  var errorException: IOException? = null

  /** Closes the stream with [code]: it is dropped from its connection. */
  @Throws(IOException::class)
  fun close(code: Http2ErrorCode, cause: IOException?) {
    synchronized(this) {
      if (errorCode != null) return
      errorCode = code
      errorException = cause
    }
    // Unlike OkHttp, no RST_STREAM frame is written to the peer.
    synchronized(connection) {
      connection.streams.remove(id)
    }
  }
}
