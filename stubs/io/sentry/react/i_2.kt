// Stand-in for sentry-react-native's time-to-display frame callback (obfuscated): the library is served only through npm.
package io.sentry.react

import android.view.Choreographer
import com.facebook.react.bridge.Promise
import io.sentry.SentryDateProvider

/** Kind 0: once the next frame is drawn, resolves [promise] with that time in seconds, read from [dateProvider]. */
class i_2(val kind: Int, @JvmField val dateProvider: SentryDateProvider, @JvmField val promise: Promise) : Choreographer.FrameCallback {
  override fun doFrame(frameTimeNanos: Long) {
    promise.resolve(dateProvider.now().nanoTimestamp() / 1e9)
  }
}
