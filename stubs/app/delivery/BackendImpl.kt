// Stand-in for Google datatransport's TransportBackend (renamed): no served class has this name.
package app.delivery

import app.event.EventPayload

/** Adds the backend's fields to an event. */
open class BackendImpl(@JvmField val extra: Map<String, Any?>) {
  fun decorate(event: EventPayload): EventPayload = EventPayload(event.fields + extra)
}
