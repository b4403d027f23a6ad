// Stand-in for OkHttp's unreadable response body (renamed internal): the served artifact has no such name.
package responsebody

import http.HttpResponse

/** A body that keeps only the media type and length of the one it replaces; its bytes cannot be read. */
class DetachedResponseBody(private val mediaType: String?, private val length: Long) : HttpResponse.Body() {
  override fun contentType(): String? = mediaType

  override fun contentLength(): Long = length
}
