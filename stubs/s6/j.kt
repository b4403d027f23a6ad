// Stand-in for Firebase's UI-thread executor (obfuscated): the served class keeps it package-private.
package s6

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

/** Runs each task on the main thread. */
enum class j : Executor {
  INSTANCE;

  override fun execute(command: Runnable) {
    Handler(Looper.getMainLooper()).post(command)
  }
}
