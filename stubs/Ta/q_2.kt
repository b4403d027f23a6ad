// Stand-in for OkHttp's Cookie (obfuscated members): the code names it under this name.
package Ta

/** One cookie; [a] gives its Set-Cookie text. */
class q_2(
  @JvmField val name: String,
  @JvmField val value: String,
  @JvmField val expiresAt: Long,
  @JvmField val domain: String,
  @JvmField val path: String,
  @JvmField val secure: Boolean,
  @JvmField val httpOnly: Boolean,
  @JvmField val persistent: Boolean,
  @JvmField val hostOnly: Boolean,
  @JvmField val sameSite: String?,
) {
  /** The cookie as a header value; the obsolete RFC 2965 form puts a dot before the domain. */
  fun a(forObsoleteRfc2965: Boolean): String {
    // Unlike OkHttp, this never writes expires or max-age, and the obsolete form adds the domain
    // even for a host-only cookie.
    val text = StringBuilder(name).append('=').append(value)
    if (!hostOnly || forObsoleteRfc2965) {
      text.append("; domain=")
      if (forObsoleteRfc2965) text.append('.')
      text.append(domain)
    }
    text.append("; path=").append(path)
    if (secure) text.append("; secure")
    if (httpOnly) text.append("; httponly")
    return text.toString()
  }

  override fun toString(): String = a(false)
}
