// Stand-in for OkHttp's HttpUrl (obfuscated members): the code names it under this name.
package Ta

import java.net.URI

/** A URL: its text and host ([d]); [i] gives it as a URI. */
class A_2(@JvmField val url: String) {
  @JvmField val d: String = URI(url).host ?: ""

  fun i(): URI = URI(url)

  override fun toString(): String = url
}
