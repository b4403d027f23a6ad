/*
 * Sends a payload map built by the caller, unchanged, as a React Native event under a chosen name
 * to the view whose tag the constructor received.
 */
package components


import com.facebook.react.bridge.WritableMap
import com.facebook.react.uimanager.events.Event
import com.facebook.react.uimanager.events.RCTEventEmitter

class PayloadEvent(override val eventName: String, private val payload: WritableMap,
    viewId: Int, private val coalesce: Boolean
) : Event(viewId) {

  /**
   * Coalescing is chosen per instance by the constructor flag, not by the event type.
   */
  override fun canCoalesce(): Boolean = coalesce

  override fun dispatch(rctEventEmitter: RCTEventEmitter) {
    rctEventEmitter.receiveEvent(viewTag, eventName, payload)
  }
}
