// Stand-in for react-native-screens' ScreenTransitionProgressEvent (obfuscated): the library is served only through npm.
package n9

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap
import com.facebook.react.uimanager.events.Event

/** The progress of a screen transition, sent as topTransitionProgress. */
class d_2(
  surfaceId: Int,
  viewId: Int,
  @JvmField val progress: Float,
  @JvmField val closing: Boolean,
  @JvmField val goingForward: Boolean,
  @JvmField val coalescingKey: Short,
) : Event(surfaceId, viewId) {
  override val eventName: String = "topTransitionProgress"

  override fun getCoalescingKey(): Short = coalescingKey

  override fun getEventData(): WritableMap? {
    val data = Arguments.createMap()
    data.putDouble("progress", progress.toDouble())
    data.putInt("closing", if (closing) 1 else 0)
    data.putInt("goingForward", if (goingForward) 1 else 0)
    return data
  }
}
