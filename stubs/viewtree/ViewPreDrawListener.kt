// Stand-in for react-native-bootsplash's pre-draw listener (merged lambda): the library is served only through npm.
package viewtree

import android.view.View
import android.view.ViewTreeObserver
import bootsplash.BootSplash
import bootsplash.BootSplashStatus

/** Kind 2 holds the view's drawing while the boot splash is still initializing. */
class ViewPreDrawListener(val view: View, val kind: Int) : ViewTreeObserver.OnPreDrawListener {
  override fun onPreDraw(): Boolean {
    if (BootSplash.status == BootSplashStatus.INITIALIZING) {
      return false
    }
    view.viewTreeObserver.removeOnPreDrawListener(this)
    return true
  }
}
