// Stand-in for Google datatransport's scheduler executor (renamed): no served class has this name.
package app.dispatch

import java.util.concurrent.Executor

/** Runs work on its executor. */
class Dispatcher(private val executor: Executor) : Executor {
  /** The commands posted, in order. */
  val posted = ArrayList<Any>()

  override fun execute(command: Runnable) {
    executor.execute(command)
  }

  /** Queues a command. */
  fun post(command: Any) {
    posted.add(command)
  }
}
