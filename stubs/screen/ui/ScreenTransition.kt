// Stand-in for react-native-screens' transition kinds (renamed): the library is served only through npm.
package screen.ui

/** A kind of screen transition. */
abstract class ScreenTransition
