// Stand-in for a react-native-screens component (renamed): the library is served only through npm.
package screen.ui

/** A component that can update itself. */
fun interface ComponentHolder {
  fun update()
}
