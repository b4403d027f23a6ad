// Stand-in for OkHttp's HttpUrl.Builder internals (renamed): OkHttp keeps its parse step internal.
package http

import java.net.URI

/** Builds an https URL from a host and path segments. */
class UrlBuilder {
  private var base: String = ""
  private val segments = ArrayList<String>()

  /** Takes [input] as the URL, resolved against [base] when given. */
  fun parse(base: Url?, input: String) {
    val text = if (input.contains("://")) input else "https://$input"
    this.base = if (base != null) URI(base.text).resolve(text).toString() else text
  }

  /**
   * Adds the segment unencoded; OkHttp's addPathSegment percent-encodes it.
   */
  fun addPathSegment(segment: String) {
    segments.add(segment)
  }

  fun build(): Url = Url(segments.fold(base.trimEnd('/')) { url, segment -> "$url/$segment" })

  /** A built URL. */
  class Url(@JvmField val text: String) {
    fun newBuilder(): UrlBuilder = UrlBuilder().also { it.base = text }

    override fun toString(): String = text
  }
}
