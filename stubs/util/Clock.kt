// Stand-in for Firebase Performance's Timer (renamed): Firebase Performance is not served here.
package util

/** Started when made; tells the microseconds since then. */
class Clock {
  @JvmField val startNanos: Long = System.nanoTime()

  /** Microseconds since this clock was made. */
  fun elapsedTime(): Long = (System.nanoTime() - startNanos) / 1000
}
