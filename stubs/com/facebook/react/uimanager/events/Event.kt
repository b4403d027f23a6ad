// Stand-in for React Native's Event: the React Native runtime cannot run on the JVM.
package com.facebook.react.uimanager.events

import com.facebook.react.bridge.WritableMap

/** An event a view sends to JavaScript: its name, its data and the view it came from. */
abstract class Event<T : Event<T>>(@JvmField val surfaceId: Int, @JvmField val viewTag: Int) {
  abstract fun getEventName(): String

  open fun getEventData(): WritableMap? = null

  open fun getCoalescingKey(): Short = 0
}
