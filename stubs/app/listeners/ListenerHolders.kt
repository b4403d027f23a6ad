// Stand-in for Play services' ListenerHolders (renamed internal): the served artifact has no such name.
package app.listeners

import app.api.ListenerKey
import java.util.concurrent.Executor

/** Makes listener holders. */
object ListenerHolders {
  /**
   * A null listener is accepted here; Play services throws for it.
   */
  @JvmStatic
  fun createListenerHolder(listener: Any?, type: String, executor: Executor): Holder = Holder(listener, executor, ListenerKey(listener, type))

  /** A listener, the executor it is called on and its key. */
  class Holder(@JvmField val a: Any?, @JvmField val b: Executor, @JvmField val c: ListenerKey)
}
