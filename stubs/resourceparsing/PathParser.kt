// Stand-in for Okio's path parser (renamed internal): the served library has no such name.
package resourceparsing

import resources.PathBuffer
import resources.ResourcePath
import java.io.File

/** Reads a path from a buffer, with its separators made uniform, and normalized when asked. */
object PathParser {
  @JvmStatic
  fun parse(buffer: PathBuffer, normalize: Boolean): ResourcePath {
    // Keeps "." segments unless normalize is set; Okio always drops them.
    val text = buffer.text.toString().replace('\\', '/').replace(Regex("/{2,}"), "/")
    return ResourcePath(if (normalize) File(text).normalize().path else text)
  }
}
