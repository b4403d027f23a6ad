// Stand-in for Room's CoroutinesRoom.execute (renamed).
package db

import android.os.CancellationSignal
import java.util.concurrent.Callable
import suspending.ResultCallback

/** Runs a query callable unless it was cancelled first. */
object QueryRunner {
  @JvmStatic
  fun execute(database: Any, signal: CancellationSignal, callable: Callable<*>, continuation: ResultCallback): Any? {
    signal.throwIfCanceled()
    // The call runs on the caller's thread here, while Room moves it to its query executor.
    return callable.call()
  }
}
