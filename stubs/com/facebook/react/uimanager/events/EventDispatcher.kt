// Stand-in for React Native's EventDispatcher: the React Native runtime cannot run on the JVM.
package com.facebook.react.uimanager.events

/** Delivers view events to JavaScript; this one records them in [dispatched]. */
open class EventDispatcher {
  val dispatched: MutableList<Event> = mutableListOf()

  open fun dispatchEvent(event: Event) {
    dispatched.add(event)
  }

  /** dispatchEvent under its obfuscated name. */
  fun e(event: Event) {
    dispatchEvent(event)
  }
}
