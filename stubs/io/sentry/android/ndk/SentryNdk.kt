// Stand-in for sentry-android-ndk's SentryNdk (its library-loading lambda a): the NDK integration needs native libraries that the JVM lacks.
package io.sentry.android.ndk

import java.util.concurrent.CountDownLatch

/** Sentry's native crash reporting; [a] loads its native libraries. */
object SentryNdk {
  /** Counted down once the loading of the native libraries has finished. */
  @JvmField val loadLibraryLatch = CountDownLatch(1)

  /** Loads the native libraries (there are none on the JVM) and marks the loading done. */
  @JvmStatic
  fun a() {
    // Loads no native library, unlike the real SentryNdk.
    loadLibraryLatch.countDown()
  }
}
