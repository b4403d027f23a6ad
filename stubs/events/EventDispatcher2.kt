// Stand-in for a library event dispatcher (renamed): no served class has this name.
package events

import java.io.Serializable

/** Sends events through its [emitter]. */
class EventDispatcher2(@JvmField val emitter: Emitter) {
  /** Sends one event: a code and its payload. */
  fun interface Emitter {
    fun emit(code: Int, payload: Serializable?)
  }
}
