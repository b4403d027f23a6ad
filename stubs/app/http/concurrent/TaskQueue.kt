// Stand-in for OkHttp's TaskQueue under a renamed name: OkHttp's task runner is internal to OkHttp.
package app.http.concurrent

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

/** A queue that runs its tasks one after the other on its own thread. */
class TaskQueue(val name: String) {
  val executor: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor { runnable ->
    Thread(runnable, name).apply { isDaemon = true }
  }
}
