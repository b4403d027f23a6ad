// Stand-in for React Native's Event: the React Native runtime cannot run on the JVM.
package com.facebook.react.uimanager.events

import com.facebook.react.bridge.WritableMap

/** An event of the view with tag [viewTag], sent to JavaScript through an [RCTEventEmitter]. */
abstract class Event(@JvmField val surfaceId: Int, val viewTag: Int) {
  constructor(viewTag: Int) : this(-1, viewTag)

  abstract val eventName: String

  open fun getEventData(): WritableMap? = null

  open fun getCoalescingKey(): Short = 0

  open fun canCoalesce(): Boolean = true

  open fun dispatch(rctEventEmitter: RCTEventEmitter) {
    rctEventEmitter.receiveEvent(viewTag, eventName, getEventData())
  }
}
