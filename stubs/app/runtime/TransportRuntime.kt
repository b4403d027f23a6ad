// Stand-in for Google datatransport's TransportRuntime (renamed): no served class has this name.
package app.runtime

import java.util.logging.Logger

/** The backends by name ([registry]) and the executor events are scheduled on. */
class TransportRuntime(@JvmField val registry: Map<String?, Any?>, @JvmField val scheduler: Any?) {
  companion object {
    @JvmField val LOG: Logger = Logger.getLogger("TransportRuntime")
  }
}
