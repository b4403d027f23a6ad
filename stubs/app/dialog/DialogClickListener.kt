// Stand-in for React Native's dev menu click listener (renamed): the React Native runtime cannot run on the JVM.
package app.dialog

import android.view.View
import app.dev.DialogController

/** Kind 1 closes the dev menu. */
class DialogClickListener(@JvmField val controller: DialogController, val kind: Int) : View.OnClickListener {
  override fun onClick(v: View?) {
    controller.close()
  }
}
