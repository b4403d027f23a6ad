// Stand-in for react-native-screens' screen view with its event dispatcher (renamed): the library is served only through npm.
package screen.ui

import android.content.Context
import android.widget.FrameLayout
import com.facebook.react.uimanager.events.EventDispatcher

/** A screen that sends its events through [reactEventDispatcher] and can defer one update. */
open class ReactView(context: Context) : FrameLayout(context) {
  @JvmField var reactEventDispatcher: EventDispatcher? = null
  @JvmField var pendingUpdate: Boolean = false

  companion object {
    /** Runs the update deferred during an animation: a new layout pass. */
    @JvmStatic
    fun runPendingUpdate(view: ReactView) {
      view.requestLayout()
    }
  }
}
