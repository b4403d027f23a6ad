// Stand-in for Sentry replay's sort comparators (renamed): no served class has this name.
package app.sorting

/** Kind 7 orders replay frames by time; kind 8 orders recording events by time. */
class SortComparator(val kind: Int) : Comparator<Any?> {
  override fun compare(a: Any?, b: Any?): Int = when (kind) {
    7 -> (a as io.sentry.android.replay.j).b.compareTo((b as io.sentry.android.replay.j).b)
    else -> (a as Timed).timestamp.compareTo((b as Timed).timestamp)
  }

  /** A recording event with its time. */
  interface Timed {
    val timestamp: Long
  }
}
