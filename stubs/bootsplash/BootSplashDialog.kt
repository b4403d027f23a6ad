// Stand-in for react-native-bootsplash's dialog (renamed): the library is served only through npm.
package bootsplash

import android.app.Activity
import android.app.Dialog

/** A full-screen dialog in the splash theme, shown over the activity until JavaScript hides it. */
class BootSplashDialog(activity: Activity, themeResId: Int, val fade: Boolean) : Dialog(activity, themeResId) {
  init {
    setCancelable(false)
  }
}
