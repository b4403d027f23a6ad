// Stand-in for React Native's Event: the React Native runtime cannot run on the JVM.
package com.facebook.react.uimanager.events

/** An event of the view with tag [viewTag], sent to JavaScript through an [RCTEventEmitter]. */
abstract class Event(val viewTag: Int) {
  abstract val eventName: String

  open fun canCoalesce(): Boolean = true

  abstract fun dispatch(rctEventEmitter: RCTEventEmitter)
}
