// The token client's claim sources and device claims (kind 1), built by TokenStoreFactory and kept by TokenStore; as a constraint tracker, the state it last tracked.
package app.bridge2

/**
 * Kind 1: the token sources and the device claims a token store sends, in order. As a constraint
 * tracker, [currentState] is the state last tracked.
 */
class ClaimChain(@JvmField val kind: Int, @JvmField val sources: List<Any?>, @JvmField val claims: List<Any?>) {
  /**
   * Volatile, so a state written on one thread is seen by the next read on any other; it stays
   * null until something is tracked.
   */
  @JvmField @Volatile var currentState: Any? = null
}
