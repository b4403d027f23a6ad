// Stand-in for a merged-lambda runnable of react-native-bootsplash (renamed): the library is served only through npm.
package tasks

import bootsplash.BootSplash
import bootsplash.BootSplashStatus

/** Kind 8 shows the boot splash dialog. */
class TaskRunnable(val kind: Int) : Runnable {
  override fun run() {
    val dialog = BootSplash.dialog ?: return
    dialog.show()
    BootSplash.status = BootSplashStatus.VISIBLE
  }
}
