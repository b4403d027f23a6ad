// Stand-in for Lottie's NetworkCache (obfuscated): the served artifact has no such name.
package app.adapters

import java.io.File
import java.io.InputStream

/** Caches downloaded animations in [directory]; a file is written as ".temp" until it parses. */
class c_2(@JvmField val directory: File) {
  /** The cache directory, made when missing. */
  fun L(): File {
    if (!directory.exists()) directory.mkdirs()
    return directory
  }

  /** Writes the stream to the temp file of the url and returns that file. */
  fun S(url: String?, stream: InputStream, extension: b_2): File {
    val file = File(L(), o(url, extension, true))
    file.outputStream().use { stream.copyTo(it) }
    return file
  }

  companion object {
    /** The cache file name of a url: "lottie_cache_" and the url's letters and digits. */
    @JvmStatic
    fun o(url: String?, extension: b_2, isTemp: Boolean): String =
      "lottie_cache_" + url.orEmpty().filter { it.isLetterOrDigit() } + extension.extension + (if (isTemp) ".temp" else "")
  }
}
