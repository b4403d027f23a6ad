// Stand-in for Fresco's PriorityThreadFactory (renamed): the served library has no such name.
package app.location.token

import android.os.Process
import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

/** Makes numbered threads named after their pool, at background priority plus [priority]. */
class NamedThreadFactory(val prefix: String, val priority: Int) : ThreadFactory {
  private val count = AtomicInteger(1)

  override fun newThread(runnable: Runnable): Thread =
    Thread({
      // Fresco uses the priority as given; here background priority is added.
      Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND + priority)
      runnable.run()
    }, prefix + "-" + count.getAndIncrement())
}
