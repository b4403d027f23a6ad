// Stand-in for Sentry Replay's TextLayout (obfuscated): sentry-android-replay is not on the class path here.
package io.sentry.android.replay.util

/** The laid-out text a replay masks: its lines, their bounds and its dominant colour. */
interface d_2 {
  /** The dominant text colour, or null. */
  fun m(): Int?

  /** The number of lines. */
  fun f(): Int

  /** The first character offset of [line]. */
  fun e(line: Int): Int

  /** The horizontal position of [offset] on [line]. */
  fun t(line: Int, offset: Int): Float

  /** The number of ellipsized characters on [line]. */
  fun x(line: Int): Int

  /** The top of [line]. */
  fun r(line: Int): Int

  /** The bottom of [line]. */
  fun y(line: Int): Int

  /** The offset after the last visible character of [line]. */
  fun q(line: Int): Int
}
