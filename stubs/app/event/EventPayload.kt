// Stand-in for Google datatransport's EventInternal (renamed): no served class has this name.
package app.event

/** An event and its fields. */
class EventPayload(@JvmField val fields: Map<String, Any?>)
