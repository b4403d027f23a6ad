// Stand-in for WorkManager's ListenableFuture of a work result (renamed): WorkManager is not on the class path here.
package app.async

import java.util.concurrent.Executor

/** A result that may already hold its [value]; listeners run once it is [set]. */
class ListenableResult {
  @JvmField @Volatile var value: Any? = null
  private var done = false
  private val listeners = ArrayList<Pair<Runnable, Executor>>()

  /** Sets the value and runs the listeners added so far. */
  fun set(result: Any?) {
    val waiting = synchronized(listeners) {
      value = result
      done = true
      listeners.toList().also { listeners.clear() }
    }
    for ((listener, executor) in waiting) executor.execute(listener)
  }

  /** Runs [listener] on [executor] once the value is set; at once when it already is. */
  fun addListener(listener: Runnable, executor: Executor) {
    synchronized(listeners) {
      if (!done) {
        listeners.add(listener to executor)
        return
      }
    }
    executor.execute(listener)
  }
}
