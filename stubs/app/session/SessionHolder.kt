// Stand-in for a library session holder (renamed): no served class has this name.
package app.session

/** Holds a state with a value provider. */
class SessionHolder(@JvmField val state: State) {
  /** The state and its provider. */
  class State(@JvmField val provider: Any?)
}
