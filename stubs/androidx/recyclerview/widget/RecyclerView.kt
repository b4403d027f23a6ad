// Stand-in for RecyclerView (obfuscated members): the served artifact has no such members.
package androidx.recyclerview.widget

import android.content.Context
import android.view.ViewGroup
import android.view.View

/** A view group of recycled item views. */
open class RecyclerView(context: Context) : ViewGroup(context) {
  /**
   * Lays out no children, unlike the library's RecyclerView.
   */
  override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {}

  companion object {
    /** Ends the item animations running on the child. */
    @JvmStatic
    fun I(child: View) {
      child.animate().cancel()
    }
  }
}
