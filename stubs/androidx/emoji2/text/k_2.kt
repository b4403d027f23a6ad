// Stand-in for androidx.emoji2's loader callback (obfuscated): the served class has no such name.
package androidx.emoji2.text

import java.util.concurrent.ExecutorService

/** Passes the load result to [callback] ([G] loaded, [E] failed), then shuts the loading [executor] down. */
class k_2(@JvmField val callback: com.facebook.react.devsupport.x_2, @JvmField val executor: ExecutorService) {
  /**
   * Metadata is ignored; the library passes it on.
   */
  fun G(metadata: MetadataRepo?) {
    try {
      callback.loaded = true
    } finally {
      executor.shutdown()
    }
  }

  fun E(error: Throwable) {
    try {
      callback.E(error)
    } finally {
      executor.shutdown()
    }
  }
}
