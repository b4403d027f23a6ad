// Stand-in for androidx.core's WindowInsetsControllerCompat.Impl20 (renamed internal): the served artifact has no such name.
package app.keyboard

import android.view.View

/** Controls the system bars of the view's window before SDK 30. */
class KeyboardHelper(val view: View, val kind: Int)
