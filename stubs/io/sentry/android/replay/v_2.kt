// Stand-in for Sentry's ScreenshotRecorderConfig (obfuscated): sentry-android-replay is not on the class path here.
package io.sentry.android.replay

/** Recording scale, size ([a] by [b]), frame rate [e] and bit rate [f]. */
class v_2(
  @JvmField val c: Float,
  @JvmField val d: Float,
  @JvmField val a: Int,
  @JvmField val b: Int,
  @JvmField val e: Int,
  @JvmField val f: Int
)
