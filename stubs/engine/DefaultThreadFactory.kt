// Stand-in for Glide's ActiveResources thread factory (renamed): the served library keeps it private.
package engine

import android.os.Process
import java.util.concurrent.ThreadFactory

/** Makes the background thread that clears released active resources. */
class DefaultThreadFactory(val kind: Int) : ThreadFactory {
  override fun newThread(runnable: Runnable): Thread =
    Thread({
      Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND)
      runnable.run()
    }, "glide-active-resources")
}
