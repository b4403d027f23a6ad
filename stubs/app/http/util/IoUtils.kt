// Stand-in for OkHttp's closeQuietly under a renamed name: OkHttp's util functions are internal to OkHttp.
package app.http.util

import java.io.Closeable

/** I/O helpers. */
object IoUtils {
  /** Closes [closeable], ignoring any non-fatal exception. */
  @JvmStatic
  fun closeQuietly(closeable: Closeable) {
    try {
      closeable.close()
    } catch (e: RuntimeException) {
      throw e
    } catch (ignored: Exception) {
    }
  }
}
