// Stand-in for OkHttp's internal string helpers (obfuscated): the code names them under this name.
package Ua

/** Finding delimiters and trimming substrings. */
object g {
  /** The first index in [start, end) of any of [delimiters], or end. */
  @JvmStatic
  fun f(text: String, delimiters: String, start: Int, end: Int): Int {
    for (i in start until end) {
      if (delimiters.indexOf(text[i]) >= 0) return i
    }
    return end
  }

  /** The first index in [start, end) of [delimiter], or end. */
  @JvmStatic
  fun e(text: String, delimiter: Char, start: Int, end: Int): Int {
    for (i in start until end) {
      if (text[i] == delimiter) return i
    }
    return end
  }

  /** The text from start to end with surrounding whitespace removed. */
  @JvmStatic
  fun q(start: Int, end: Int, text: String): String = text.substring(start, end).trim()
}
