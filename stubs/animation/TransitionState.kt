// Stand-in for react-native-screens' animation state (renamed): the library is served only through npm.
package animation

/** How far the events of one screen animation have been sent. */
enum class TransitionState {
  INITIALIZED,
  START_DISPATCHED,
  END_DISPATCHED
}
