// Stand-in for a library stream helper (renamed): no served class has this name.
package app.io

import java.io.Closeable
import java.io.IOException

/** Closes streams quietly. */
object StreamUtils {
  @JvmStatic
  fun close(stream: Closeable?) {
    try {
      stream?.close()
    } catch (e: IOException) {
    }
  }
}
