// Stand-in for the Mapbox Maps SDK's listener registry under a renamed name: the Mapbox Maps SDK is not served.
package app.mapbox

import app.bridge.callbacks.Listener

/** The map's listeners, listed by the event key they listen to. */
open class ListenerRegistry {
  @JvmField
  val listeners = HashMap<String, MutableList<Listener>>()
}
