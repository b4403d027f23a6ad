// Stand-in for androidx.core's WindowInsetsControllerCompat.Impl30 (renamed internal): the served artifact has no such name.
package app.insets

import android.view.View

/** Controls the system bars of the view's window on SDK 30 and later. */
class KeyboardController(view: View, val kind: Int) {
  @JvmField var view: View? = view
}
