// Stand-in for react-native-screens' screen stack fragment (obfuscated): the library is served only through npm.
package screen.ui

/** A fragment of a screen stack; [b0] is the screen it shows. */
open class D_2(@JvmField val screen: Screen) : M {
  fun b0(): Screen = screen

  /** A stack screen; [d] tells whether the screens under it stay visible (a transparent modal). */
  class Screen(@JvmField var transparent: Boolean) {
    fun d(): Boolean = transparent
  }
}
