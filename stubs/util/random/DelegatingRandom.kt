// Stand-in for Kotlin's AbstractPlatformRandom (renamed): the standard library keeps it internal.
package util.random

import kotlin.random.Random

/** A Kotlin Random that draws from a java.util.Random. */
abstract class DelegatingRandom : Random() {
  abstract val random: java.util.Random

  /**
   * Kotlin's class also overrides nextInt, nextLong and others.
   */
  override fun nextBits(bitCount: Int): Int = random.nextInt().ushr(32 - bitCount) and (-bitCount shr 31)
}
