// Stand-in for the Mapbox Maps SDK's event observer under a renamed name: the Mapbox Maps SDK is not served.
package app.bridge.callbacks

/** Listens to one kind of map event. */
interface Listener
