// Stand-in for OkHttp's TaskQueue.execute under a renamed name: OkHttp's task runner is internal to OkHttp.
package app.http.concurrent

import java.util.concurrent.TimeUnit

/** Schedules blocks on task queues. */
object TaskQueues {
  /** Runs [block] on [queue] after [delayNanos]; [defaults] is the mask of defaulted arguments. */
  @JvmStatic
  fun execute(queue: TaskQueue, name: String, delayNanos: Long, block: () -> Any, defaults: Int) {
    queue.executor.schedule({
      val thread = Thread.currentThread()
      val oldName = thread.name
      thread.name = name
      try {
        block()
      } finally {
        thread.name = oldName
      }
    }, delayNanos, TimeUnit.NANOSECONDS)
  }
}
