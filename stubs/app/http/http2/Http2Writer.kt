// Stand-in for OkHttp's Http2Writer under a renamed name: OkHttp's HTTP/2 classes are internal to OkHttp.
package app.http.http2

import java.io.IOException

/** The writing side of an HTTP/2 connection; it keeps the settings it acknowledged. */
class Http2Writer {
  var appliedSettings: Http2Settings? = null

  @Throws(IOException::class)
  fun applySettings(settings: Http2Settings) {
    // Only stored; OkHttp also writes a SETTINGS acknowledgement frame.
    appliedSettings = settings
  }
}
