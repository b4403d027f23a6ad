// Stand-in for OkHttp's Response as its internals reach it (renamed): the served class keeps its builder's body internal.
package http

/** An HTTP response: its body and the network, cache and prior responses it came from. */
class HttpResponse(
  @JvmField val body: Body,
  @JvmField val networkResponse: HttpResponse?,
  @JvmField val cacheResponse: HttpResponse?,
  @JvmField val priorResponse: HttpResponse?
) {
  /** A builder that starts from this response. */
  fun newBuilder(): Builder = Builder(this)

  /** Copies a response with another body. */
  class Builder(from: HttpResponse) {
    var body: Body = from.body
    private val networkResponse = from.networkResponse
    private val cacheResponse = from.cacheResponse
    private val priorResponse = from.priorResponse

    // Checks nothing; OkHttp's build throws on a negative code or null request, protocol or
    // message.
    fun build(): HttpResponse = HttpResponse(body, networkResponse, cacheResponse, priorResponse)
  }

  /** A response body: its media type and length in bytes (-1 when unknown). */
  abstract class Body {
    abstract fun contentType(): String?

    abstract fun contentLength(): Long
  }
}
