// Stand-in for Sentry's pixel-copy listener (obfuscated): the served artifact has no such name.
package io.sentry.android.core.internal.util

import android.view.PixelCopy
import android.view.View

/** Kind 1 marks the recorder's copy done when it succeeded. */
class f_2(val kind: Int, @JvmField val recorder: io.sentry.android.replay.u_2, @JvmField val view: View) : PixelCopy.OnPixelCopyFinishedListener {
  override fun onPixelCopyFinished(copyResult: Int) {
    recorder.t.set(copyResult == PixelCopy.SUCCESS)
  }
}
