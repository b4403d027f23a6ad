// Stand-in for OkHttp's HTTP/2 ErrorCode under a renamed name: OkHttp's HTTP/2 classes are internal to OkHttp.
package app.http.http2

/** HTTP/2 error codes with their wire values. */
enum class Http2ErrorCode(val httpCode: Int) {
  NO_ERROR(0),
  PROTOCOL_ERROR(1),
  INTERNAL_ERROR(2),
  CANCEL(8),
}
