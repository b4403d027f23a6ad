// Stand-in for Guava's immediate future (renamed, as Notifee bundles it): the code names it under this name.
package concurrent

import java.util.concurrent.TimeUnit

/** A result that is already there. */
class CompletedFuture(private val value: Any?) : FutureResult {
  override fun cancel(mayInterruptIfRunning: Boolean): Boolean = false
  override fun isCancelled(): Boolean = false
  override fun isDone(): Boolean = true
  override fun get(): Any? = value
  override fun get(timeout: Long, unit: TimeUnit): Any? = value

  companion object {
    /** The completed result null. */
    @JvmField val EMPTY = CompletedFuture(null)
  }
}
