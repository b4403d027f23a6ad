// Stand-in for RecyclerView's ViewBoundsCheck.Callback (renamed internal): the served artifact has no such name.
package recycler

import android.view.View

/** Tells the bounds of a layout's children. */
interface BoundsCallback {
  fun remainingCount(): Int
  fun childCount(): Int
  fun getViewAt(index: Int): View
  fun computeLeft(child: View): Int
  fun computeRight(child: View): Int
}
