// Stand-in for react-native-screens' screen and search-bar events (obfuscated): the library is served only through npm.
package screen.ui

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap
import com.facebook.react.uimanager.events.Event

/** A screen or search-bar event without data; [code] selects its name. */
class ScreenEvent(surfaceId: Int, viewTag: Int, @JvmField val code: Int) : Event(surfaceId, viewTag) {
  override val eventName: String get() =
    when (code) {
      12 -> "topAppear"
      13 -> "topDisappear"
      15 -> "topWillAppear"
      16 -> "topWillDisappear"
      17 -> "topBlur"
      19 -> "topFocus"
      else -> throw IllegalArgumentException("Unknown event code $code")
    }

  override fun getEventData(): WritableMap = Arguments.createMap()
}
