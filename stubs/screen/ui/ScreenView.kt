// Stand-in for react-native-screens' screen view (renamed): the library is served only through npm.
package screen.ui

import android.content.Context
import android.view.ViewGroup

/** A screen whose layout is redone on the next frame while [needsLayout] is set. */
abstract class ScreenView(context: Context) : ViewGroup(context) {
  @JvmField var needsLayout: Boolean = false
}
