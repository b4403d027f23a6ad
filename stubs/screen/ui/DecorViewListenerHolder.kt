// Stand-in for react-native-screens' translucent status-bar insets listener (renamed): the library is served only through npm.
package screen.ui

import androidx.core.graphics.Insets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/** [listener] lets content draw under a translucent status bar: it drops the top system-bar inset. */
object DecorViewListenerHolder {
  @JvmField val listener: OnApplyWindowInsetsListener = OnApplyWindowInsetsListener { v, insets ->
    val applied = ViewCompat.onApplyWindowInsets(v, insets)
    val bars = applied.getInsets(WindowInsetsCompat.Type.systemBars())
    WindowInsetsCompat.Builder(applied)
      .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(bars.left, 0, bars.right, bars.bottom))
      .build()
  }
}
