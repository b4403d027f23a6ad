// Stand-in for RecyclerView's LayoutManager (renamed internal): the served artifact has no such name.
package recycler

import android.view.View
import android.view.ViewGroup

/** Lays out the children of a view group. */
open class LayoutManager(val group: ViewGroup) {
  val layoutWidth: Int get() = group.width

  fun getPaddingLeft(): Int = group.paddingLeft

  fun getPaddingRight(): Int = group.paddingRight

  /**
   * Reads the group directly; RecyclerView's version skips hidden children.
   */
  fun getChildAt(index: Int): View = group.getChildAt(index)
}
