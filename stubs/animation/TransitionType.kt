// Stand-in for react-native-screens' animation type (renamed): the library is served only through npm.
package animation

/** Whether a screen animates in or out. */
enum class TransitionType {
  ENTER,
  EXIT
}
