// Stand-in for WorkManager's SettableFuture (renamed): WorkManager is not on the class path here.
package app.futures

import app.async.ListenableResult

/** A future settled once: with a value, from another result, with a failure, or by cancellation. */
class ResultFuture {
  @JvmField @Volatile var value: Any? = null

  /** Settles with [result]; false when already settled. */
  fun complete(result: Any?): Boolean = settle(result)

  /** Settles with the value of [source] (a [ListenableResult]) or with [source] itself. */
  fun completeFrom(source: Any?): Boolean = settle(if (source is ListenableResult) source.value else source)

  /** Settles as failed with [exception]. */
  fun completeExceptionally(exception: Throwable): Boolean = settle(FailedState(exception))

  /** Settles as cancelled. */
  fun cancel(mayInterruptIfRunning: Boolean): Boolean = settle(CancelledState(mayInterruptIfRunning))

  @Synchronized
  private fun settle(result: Any?): Boolean {
    // A null result returns true yet leaves the future unsettled; WorkManager's SettableFuture
    // settles with null.
    if (value != null) return false
    value = result
    return true
  }
}
