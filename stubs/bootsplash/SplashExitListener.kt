// Stand-in for react-native-bootsplash's system splash exit listener (renamed): the library is served only through npm.
package bootsplash

import android.app.Activity
import android.window.SplashScreen
import android.window.SplashScreenView

/** Removes the system splash at once, since the boot splash dialog takes its place. */
class SplashExitListener(val activity: Activity) : SplashScreen.OnExitAnimationListener {
  override fun onSplashScreenExit(view: SplashScreenView) {
    view.remove()
  }
}
