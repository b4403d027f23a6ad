// Stand-in for react-native-screens' screen fragment transition events (renamed): the library is served only through npm.
package transitions

import android.view.View
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap
import com.facebook.react.uimanager.UIManagerHelper
import com.facebook.react.uimanager.events.Event
import screen.ui.ReactView

/** Sends the transition progress of the screen [target]. */
open class TransitionAdapter(@JvmField val target: View) {
  fun emitProgressEvent(progress: Float, isHandled: Boolean, shouldTrackEnd: Boolean) {
    val view = target as? ReactView ?: return
    view.reactEventDispatcher?.dispatchEvent(
      ProgressEvent(UIManagerHelper.getSurfaceId(view), view.id, progress, isHandled, shouldTrackEnd))
  }

  /** "topTransitionProgress" with the progress and the closing and going-forward flags. */
  class ProgressEvent(
    surfaceId: Int,
    viewTag: Int,
    private val progress: Float,
    private val closing: Boolean,
    private val goingForward: Boolean
  ) : Event(surfaceId, viewTag) {
    override val eventName: String = "topTransitionProgress"

    override fun getEventData(): WritableMap {
      val map = Arguments.createMap()
      map.putDouble("progress", progress.toDouble())
      map.putInt("closing", if (closing) 1 else 0)
      map.putInt("goingForward", if (goingForward) 1 else 0)
      return map
    }
  }
}
