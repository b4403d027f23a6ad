// Stand-in for Lottie's LottieCompositionFactory (obfuscated): the served artifact has no such name.
package f1

import android.content.Context
import java.io.InputStream
import java.util.zip.ZipInputStream
import org.json.JSONObject

/** Parses animation JSON, alone ([c]) or from the first .json entry of a zip ([f]). */
object m_2 {
  /**
   * Yields a JSONObject and ignores cacheKey; Lottie parses a LottieComposition and caches it by
   * key.
   */
  @JvmStatic
  fun c(stream: InputStream, cacheKey: String?): z_2 =
    try {
      z_2(JSONObject(stream.bufferedReader().use { it.readText() }), null)
    } catch (e: Exception) {
      z_2(null, e)
    }

  @JvmStatic
  fun f(context: Context, stream: ZipInputStream, cacheKey: String?): z_2 {
    stream.use {
      var entry = it.nextEntry
      while (entry != null) {
        if (entry.name.endsWith(".json")) {
          return try {
            z_2(JSONObject(it.readBytes().toString(Charsets.UTF_8)), null)
          } catch (e: Exception) {
            z_2(null, e)
          }
        }
        entry = it.nextEntry
      }
    }
    return z_2(null, IllegalArgumentException("Unable to parse composition"))
  }
}
