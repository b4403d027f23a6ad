// Stand-in for Fresco's UI-thread executor (renamed): no served class has this name.
package thread

import android.os.Handler

/** Posts work to the main looper's handler. */
class MainThreadDispatcher(val handler: Handler) {
  fun execute(task: Runnable) {
    handler.post(task)
  }

  companion object {
    @JvmField var instance: MainThreadDispatcher? = null
  }
}
