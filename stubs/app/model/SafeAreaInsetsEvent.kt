// Stand-in for react-native-safe-area-context's InsetsChangeEvent (renamed): that library is npm-only.
package app.model

import app.geometry.EdgeInsets
import app.geometry.Rect
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap
import com.facebook.react.uimanager.events.Event

/** Tells JavaScript a provider's new safe-area insets and frame. */
class SafeAreaInsetsEvent(surfaceId: Int, viewTag: Int, val insets: EdgeInsets, val frame: Rect) : Event(surfaceId, viewTag) {
  override val eventName: String = "topInsetsChange"

  override fun getEventData(): WritableMap =
    Arguments.createMap().apply {
      putMap("insets", Arguments.createMap().apply {
        // Values are sent as given; the library first converts pixels to density-independent
        // points.
        putDouble("top", insets.top.toDouble())
        putDouble("right", insets.right.toDouble())
        putDouble("bottom", insets.bottom.toDouble())
        putDouble("left", insets.left.toDouble())
      })
      putMap("frame", Arguments.createMap().apply {
        putDouble("x", frame.x.toDouble())
        putDouble("y", frame.y.toDouble())
        putDouble("width", frame.width.toDouble())
        putDouble("height", frame.height.toDouble())
      })
    }
}
