// Stand-in for RecyclerView's LayoutParams (renamed internal): the served artifact has no such name.
package recycler

import android.graphics.Rect
import android.view.ViewGroup

/** Layout params with the insets item decorations add. */
class RecyclerLayoutParams(width: Int, height: Int) : ViewGroup.MarginLayoutParams(width, height) {
  @JvmField val decorInsets = Rect()
}
