// Stand-in for Sentry's ReplayCache (obfuscated): sentry-android-replay is not on the class path here.
package io.sentry.android.replay

import io.sentry.protocol.t_2
import io.sentry.x1_2
import java.io.File

/** The frames of one replay, kept in its cache directory. */
class i_2(@JvmField val options: x1_2, @JvmField val replayId: t_2) {
  @JvmField val m: MutableList<j> = ArrayList()

  /** The replay directory, or null without a cache directory. */
  fun c(): File? = options.cacheDirPath?.let { File(it, "replay_$replayId") }
}
