// Stand-in for React Native's EventDispatcher: the React Native runtime cannot run on the JVM.
package com.facebook.react.uimanager.events

import com.facebook.react.bridge.ReactContext

/**
 * Delivers view events to JavaScript: each is kept in [dispatched] and sent through the context's
 * [RCTEventEmitter], which records it in the context's sent events.
 */
open class EventDispatcher(private val reactContext: ReactContext? = null) {
  val dispatched: MutableList<Event> = mutableListOf()

  open fun dispatchEvent(event: Event) {
    dispatched.add(event)
    reactContext?.let { event.dispatch(it.getJSModule(RCTEventEmitter::class.java)) }
  }

  /** dispatchEvent under its obfuscated name. */
  fun e(event: Event) {
    dispatchEvent(event)
  }
}
