// Stand-in for React Native's RootViewUtil (renamed): the React Native runtime cannot run on the JVM.
package views

import android.view.MotionEvent
import android.view.View

/** Finds the React root view a view belongs to. */
object ViewUtils {
  /** The nearest view, from [view] up through its parents, that is a root view; null when none is. */
  @JvmStatic
  fun getRootView(view: View?): RootView? {
    var current: Any? = view
    while (current != null) {
      if (current is RootView) return current
      current = (current as? View)?.parent
    }
    return null
  }

  /** A React root view, told when a child starts ([a]) or ends ([b]) a native gesture. */
  interface RootView {
    fun a(view: View?, event: MotionEvent?)

    fun b(view: View?, event: MotionEvent?)
  }
}
