// Stand-in for react-native-screens' transition type (renamed): the library is served only through npm.
package screen.ui

/** How a screen enters the stack. */
enum class TransitionType {
  PUSH
}
