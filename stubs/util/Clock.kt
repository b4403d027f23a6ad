// Stand-in for Firebase Performance's Timer (renamed): Firebase Performance is not served here.
package util

/** Started when made; tells the wall time it was made ([c], microseconds) and the microseconds since then. */
class Clock {
  @JvmField val startNanos: Long = System.nanoTime()
  @JvmField val c: Long = System.currentTimeMillis() * 1000

  /** Microseconds from this clock's start to the other's; 0 when the other is missing. */
  fun b(end: Clock?): Long = if (end == null) 0 else (end.startNanos - startNanos) / 1000

  /** Microseconds since this clock was made. */
  fun elapsedTime(): Long = (System.nanoTime() - startNanos) / 1000
}
