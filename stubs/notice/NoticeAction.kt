// Stand-in for a privacy-notice action (renamed library lambda): no served artifact has this name.
package notice

import app.camera.CameraAnimationController

/** Kind 0 stops [handler]. */
class NoticeAction(@JvmField val handler: CameraAnimationController?, @JvmField val kind: Int) : Runnable {
  override fun run() {
    if (kind == 0) handler?.stop()
  }
}
