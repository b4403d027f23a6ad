// Stand-in for Sentry replay's BaseCaptureStrategy (obfuscated): the served class has no such name.
package io.sentry.android.replay.capture

import io.sentry.x1_2
import java.util.concurrent.ScheduledExecutorService

/** A replay capture strategy: its options, its executor, and the value changes it was told of. */
open class e_2(@JvmField val a: x1_2, @JvmField val executor: ScheduledExecutorService) {
  @JvmField val changes: MutableList<Pair<Any?, Any?>> = ArrayList()

  companion object {
    /** The strategy's executor. */
    @JvmStatic
    fun g(strategy: e_2): ScheduledExecutorService = strategy.executor
  }
}
