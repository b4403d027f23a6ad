// Stand-in for Google datatransport's scheduler executor (renamed): no served class has this name.
package app.dispatch

import java.util.concurrent.Executor

/** Runs work on its executor. */
class Dispatcher(private val executor: Executor) : Executor {
  override fun execute(command: Runnable) {
    executor.execute(command)
  }
}
