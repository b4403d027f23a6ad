// Stand-in for Sentry's Scope (obfuscated): the served class has no such name.
package io.sentry

/** The scope and its propagation context [q]. */
class H0_2(@JvmField val q: Propagation) {
  /** The trace id ([primary]) and span id ([secondary]). */
  class Propagation(@JvmField val primary: Any?, @JvmField val secondary: Any?)
}
