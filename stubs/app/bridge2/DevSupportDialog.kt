// Stand-in for React Native's red-box surface delegate under a renamed name: the React Native runtime cannot run on the JVM.
package app.bridge2

import com.facebook.react.devsupport.C_2
import com.facebook.react.devsupport.a_2
import gesture.DoubleTapHandler

/** Shows the red box of [devSupportManager]: its content is made once, then the dialog is shown. */
class DevSupportDialog {
  var devSupportManager: a_2? = null
  var doubleTapHandler: DoubleTapHandler? = null
  /** The dialog, null until a host window makes it. */
  var dialog: C_2? = null
  /** The app key the content was made for, null until then. */
  var contentAppKey: String? = null
  /** How often the red box was asked to show. */
  var shownCount: Int = 0

  fun createContentView(appKey: String) {
    contentAppKey = appKey
  }

  fun show() {
    shownCount++
    dialog?.show()
  }
}
