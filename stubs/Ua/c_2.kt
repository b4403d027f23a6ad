// Stand-in for OkHttp's host canonicalisation (obfuscated): the code names it under this name.
package Ua

import java.net.IDN
import java.util.Locale

/** Canonical hosts. */
object c_2 {
  /** The host in lower-case ASCII, or null when it is not a usable host name. */
  @JvmStatic
  fun b(host: String): String? {
    if (host.isEmpty()) return null
    val ascii = try {
      IDN.toASCII(host).lowercase(Locale.US)
    } catch (e: IllegalArgumentException) {
      return null
    }
    if (ascii.isEmpty() || ascii.any { it <= ' ' || it.code >= 127 || "#%/:?@[]\\".indexOf(it) >= 0 }) return null
    return ascii
  }
}
