// Stand-in for an obfuscated React Native screen event: no served artifact has this name.
package com.facebook.react.views.textinput

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap
import com.facebook.react.uimanager.events.Event

/** A screen or search-bar event without data; [code] selects its name. */
class j(surfaceId: Int, viewTag: Int, @JvmField val code: Int) : Event(surfaceId, viewTag) {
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
