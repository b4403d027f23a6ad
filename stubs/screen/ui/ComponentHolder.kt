// Stand-in for react-native-screens' header subview holder (renamed): the library is served only through npm.
package screen.ui

import android.content.Context
import android.view.Choreographer
import android.view.ViewGroup

/** A holder laid out at its own size on the next frame after [update]. */
abstract class ComponentHolder(context: Context) : ViewGroup(context) {
  @JvmField var needsLayout: Boolean = false

  /** Asks for one layout pass on the next frame. */
  fun update() {
    if (!needsLayout) {
      needsLayout = true
      Choreographer.getInstance().postFrameCallback(LayoutFrameCallback(this, 1))
    }
  }
}
