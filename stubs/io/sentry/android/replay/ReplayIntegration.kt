// Stand-in for Sentry's ReplayIntegration (with its obfuscated members): sentry-android-replay is not on the class path here.
package io.sentry.android.replay

import io.sentry.x1_2

/** The replay integration: its options [i], its hub [j_2], and [F] which finishes the restore. */
class ReplayIntegration(@JvmField val i: x1_2) {
  @JvmField var j_2: Hub? = null
  @JvmField var finishedWith: String? = null

  fun F(replayId: String) {
    finishedWith = replayId
  }

  /** Captures replay events. */
  fun interface Hub {
    fun v(event: Any?, hint: Any?)
  }
}
