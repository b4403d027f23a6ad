// Stand-in for Google datatransport's TransportContext (renamed): no served class has this name.
package app.event

/** Names the backend an event goes to. */
class EventBuilder(@JvmField val backendName: String?)
