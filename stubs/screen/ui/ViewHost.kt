// Stand-in for react-native-screens' screen fragment owner (renamed): the library is served only through npm.
package screen.ui

/** The owner of a screen's root view. */
interface ViewHost {
  fun getHostView(): ReactView
}
