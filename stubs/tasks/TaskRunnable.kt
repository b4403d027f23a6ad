// Stand-in for a merged-lambda runnable of react-native-bootsplash (renamed): the library is served only through npm.
package tasks

import bootsplash.BootSplash
import bootsplash.BootSplashStatus

/** Kind 8 shows the boot splash dialog; kind 4 runs the Sentry replay task it was given. */
class TaskRunnable(val kind: Int) : Runnable {
  @JvmField var task: Any? = null

  constructor(task: Any?, kind: Int) : this(kind) {
    this.task = task
  }

  override fun run() {
    if (kind == 4) {
      @Suppress("UNCHECKED_CAST")
      (task as () -> Unit).invoke()
      return
    }
    val dialog = BootSplash.dialog ?: return
    dialog.show()
    BootSplash.status = BootSplashStatus.VISIBLE
  }
}
