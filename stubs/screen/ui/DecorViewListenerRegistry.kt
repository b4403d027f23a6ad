// Stand-in for react-native-screens' InsetsObserverProxy (renamed): the library is served only through npm.
package screen.ui

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import java.lang.ref.WeakReference

/** Takes the decor view's insets and passes them through each of [listeners] in turn. */
object DecorViewListenerRegistry : OnApplyWindowInsetsListener {
  @JvmField val listeners: MutableList<OnApplyWindowInsetsListener> = ArrayList()
  private var view: WeakReference<View>? = null

  /** Becomes the insets listener of [decorView], once per view. */
  fun attach(decorView: View) {
    if (view?.get() !== decorView) {
      ViewCompat.setOnApplyWindowInsetsListener(decorView, this)
      view = WeakReference(decorView)
    }
  }

  override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
    var result = insets
    for (listener in listeners.toList()) {
      result = listener.onApplyWindowInsets(v, result)
    }
    return result
  }
}
