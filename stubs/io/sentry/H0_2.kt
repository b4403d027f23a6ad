// Stand-in for Sentry's Scope (obfuscated): the served class has no such name.
package io.sentry

import io.sentry.protocol.t_2

/** The scope and its propagation context [q]. */
class H0_2(@JvmField var q: Propagation) {
  /** The id of the session replay the scope's events belong to. */
  @JvmField var replayId: t_2 = t_2.h

  /** Sets the replay id. */
  fun d(id: t_2) {
    replayId = id
  }

  /** Clears what the scope holds. */
  fun b() {
    // Resets only replayId; Sentry's Scope.clear also empties user, tags, extras and breadcrumbs.
    replayId = t_2.h
  }

  /** Hands the propagation context to [callback]. */
  fun h(callback: PropagationCallback) {
    synchronized(this) { callback.accept(q) }
  }

  /** The trace id ([primary]) and span id ([secondary]). */
  class Propagation(@JvmField val primary: Any?, @JvmField val secondary: Any?)

  /** Works with the scope's propagation context. */
  fun interface PropagationCallback {
    fun accept(context: Propagation)
  }
}
