// Stand-in for React Native's EventDispatcher (renamed): the React Native runtime cannot run on the JVM.
package app.bridge2

import com.facebook.react.bridge.ReactContext
import events.EventPayload

/** Sends view events to JavaScript; here each is recorded in the React application context's sent events. */
class EventEmitter private constructor(private val context: ReactContext) {
  fun emit(event: EventPayload) {
    val target = (context as? com.facebook.react.uimanager.ThemedReactContext)?.reactApplicationContext ?: context
    target.sentEvents.add("view event $event")
  }

  /**
   * Ignores uiManagerType; React Native picks the Fabric or legacy dispatcher by it.
   */
  companion object {
    /** The dispatcher of the context, for the given UI manager type. */
    @JvmStatic
    fun forContext(context: ReactContext, uiManagerType: Int): EventEmitter = EventEmitter(context)
  }
}
