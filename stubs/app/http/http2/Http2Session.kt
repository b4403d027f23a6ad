// Stand-in for OkHttp's Http2Connection under a renamed name: OkHttp's HTTP/2 classes are internal to OkHttp.
package app.http.http2

import app.http.concurrent.TaskQueue
import java.io.IOException

/** An HTTP/2 connection: its streams, the peer's settings, its writer and its listener. */
class Http2Session(val connectionName: String, val listener: Listener) {
  val writer = Http2Writer()
  var peerSettings = Http2Settings()
  val streams = LinkedHashMap<Int, Http2Stream>()
  val settingsQueue = TaskQueue("$connectionName settings")
  var failure: IOException? = null

  /** Fails the connection: every stream is closed with PROTOCOL_ERROR. */
  fun failConnection(e: IOException) {
    // Only records the failure and closes the streams; OkHttp also sends GOAWAY and closes the
    // writer and socket.
    val open = synchronized(this) {
      failure = e
      streams.values.toList()
    }
    for (stream in open) {
      try {
        stream.close(Http2ErrorCode.PROTOCOL_ERROR, e)
      } catch (ignored: IOException) {
      }
    }
  }

  /** Told of new streams and of the peer's settings. */
  interface Listener {
    @Throws(IOException::class)
    fun onStream(stream: Http2Stream)

    fun onSettings(connection: Http2Session, settings: Http2Settings)
  }
}
