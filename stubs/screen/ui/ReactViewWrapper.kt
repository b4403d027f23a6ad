// Stand-in for a react-native-screens wrapper (renamed): the library is served only through npm.
package screen.ui

import android.view.View

/** A dismiss listener that wraps a content view. */
interface ReactViewWrapper : DismissListener {
  fun contentView(): View
}
