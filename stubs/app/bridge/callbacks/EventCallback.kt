// Stand-in for Google datatransport's scheduled send (renamed): no served class has this name.
package app.bridge.callbacks

import app.event.EventBuilder
import app.event.EventPayload
import app.runtime.TransportRuntime

/** Kind 2 logs the event as sent on its backend. */
class EventCallback(
  @JvmField val runtime: TransportRuntime,
  @JvmField val builder: EventBuilder,
  @JvmField val event: EventPayload,
  val kind: Int
) : Runnable {
  override fun run() {
    TransportRuntime.LOG.fine("Event sent to ${builder.backendName}: ${event.fields}")
  }
}
