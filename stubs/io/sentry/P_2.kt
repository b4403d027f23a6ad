// Stand-in for Sentry's ISpan as the merged code takes it (obfuscated): the served artifact has no such name.
package io.sentry

/** A timed operation; [k] starts a child span. */
open class P_2(@JvmField val operation: String) {
  @JvmField val children: MutableList<P_2> = ArrayList()
  @JvmField val startNanos: Long = System.nanoTime()
  @JvmField var endNanos: Long = 0L
  @JvmField val data: MutableMap<String, Any?> = LinkedHashMap()

  /** Starts a child span for [operation]. */
  fun k(operation: String): P_2 = P_2(operation).also { synchronized(children) { children.add(it) } }

  /** Ends this span. */
  fun finish() {
    if (endNanos == 0L) endNanos = System.nanoTime()
  }
}
