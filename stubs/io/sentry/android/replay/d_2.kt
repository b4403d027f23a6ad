// Stand-in for Sentry's LastSegmentData (obfuscated): sentry-android-replay is not on the class path here.
package io.sentry.android.replay

import io.sentry.y1_2
import java.util.Date

/** The stored segment of a replay. */
class d_2(
  @JvmField val a: v_2,
  @JvmField val b: i_2,
  @JvmField val c: Date,
  @JvmField val d: Int,
  @JvmField val e: Long,
  @JvmField val f: y1_2,
  @JvmField val g: String?,
  @JvmField val h: List<Any?>
)
