// Stand-in for a renamed class with no served match (here: the token client's claim sources and device claims): no served class has this name.
package app.bridge2

/**
 * Kind 1: the token sources and the device claims a token store sends, in order. As a constraint
 * tracker, [currentState] is the state last tracked.
 */
class ClaimChain(@JvmField val kind: Int, @JvmField val sources: List<Any?>, @JvmField val claims: List<Any?>) {
  @JvmField @Volatile var currentState: Any? = null
}
