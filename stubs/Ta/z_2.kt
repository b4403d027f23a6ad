// Stand-in for OkHttp's HttpUrl.Builder (obfuscated members): the code names it under this name.
package Ta

/** Resolves a link against a URL ([d]) and gives the result ([c]). */
class z_2 {
  private var resolved: String? = null

  fun d(base: A_2, link: String): z_2 {
    resolved = base.i().resolve(link).toString()
    return this
  }

  fun c(): String? = resolved
}
