// Stand-in for androidx.core's ActivityRecreator main-handler runnables (merged lambdas, renamed): the served class is package-private.
package shared

import activityrecreate.RecreateLifecycleCallbacks
import android.app.Application

/** Kind 4 hands the relaunch token [second] to the callbacks [first]; kind 5 unregisters the callbacks [second] from the application [first]. */
class PairedRunnable(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : Runnable {
  override fun run() {
    when (kind) {
      4 -> (first as RecreateLifecycleCallbacks).currentlyRecreatingToken = second
      5 -> (first as Application).unregisterActivityLifecycleCallbacks(second as Application.ActivityLifecycleCallbacks)
      else -> throw IllegalArgumentException("No task of kind $kind")
    }
  }
}
